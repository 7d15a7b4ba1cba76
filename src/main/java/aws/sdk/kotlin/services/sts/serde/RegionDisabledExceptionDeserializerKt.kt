/*
 * Fills a RegionDisabledException builder from an XML error payload, taking the text of the
 * "message" element and skipping everything else in the error body.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.RegionDisabledException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeRegionDisabledExceptionError(builder: RegionDisabledException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

loop@while (true) {
        when (val tag = errReader.nextTag()) {
            null -> break@loop
            else -> {
                when {
                    // If the message text cannot be read, a DeserializationException naming the
                    // expected shape is thrown with the read failure as its cause.
                    tag.tagName == "message" -> builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.sts#regionDisabledMessage`)", it) }
                    else -> { }
                }
                tag.drop()
            }
        }
    }
}
