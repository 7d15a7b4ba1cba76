/*
 * Copies the text of the "message" element of an XML error body into a
 * PackedPolicyTooLargeException builder; elements with any other name are read past without
 * effect.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.PackedPolicyTooLargeException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializePackedPolicyTooLargeExceptionError(builder: PackedPolicyTooLargeException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

loop@while (true) {
        when (val tag = errReader.nextTag()) {
            null -> break@loop
            else -> {
                when {
                    tag.tagName == "message" -> builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.sts#packedPolicyTooLargeMessage`)", it) }
                    else -> { }
                }
                // Dropping each tag moves the reader past its content, so the next nextTag call
                // yields a sibling; null ends the loop.
                tag.drop()
            }
        }
    }
}
