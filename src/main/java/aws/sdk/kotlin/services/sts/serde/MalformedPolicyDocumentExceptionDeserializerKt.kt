/*
 * Parses an XML error payload into the builder, reading only the "message" element of the error
 * body that unwrapWrappedXmlErrorResponse exposes and skipping every other element.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.MalformedPolicyDocumentException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeMalformedPolicyDocumentExceptionError(builder: MalformedPolicyDocumentException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errReader = root.unwrapWrappedXmlErrorResponse()

loop@while (true) {
        when (val tag = errReader.nextTag()) {
            null -> break@loop
            else -> {
                when {
                    // A message that cannot be read as text fails the whole parse, with the
                    // reader's error kept as the cause.
                    tag.tagName == "message" -> builder.message = tag.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.sts#malformedPolicyDocumentMessage`)", it) }
                    else -> { }
                }
                tag.drop()
            }
        }
    }
}
