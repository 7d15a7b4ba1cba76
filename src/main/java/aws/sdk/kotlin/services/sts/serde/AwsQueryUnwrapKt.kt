package aws.sdk.kotlin.services.sts.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Checks that [root] is `<operationName>Response` and returns the reader of its `<operationName>Result`.
 */
internal fun unwrapAwsQueryResponse(root: XmlTagReader, operationName: String): XmlTagReader =
    root.unwrap("${operationName}Response", "${operationName}Result")

/**
 * Returns the reader of the `<Error>` inside an `<ErrorResponse>` root.
 */
internal fun XmlTagReader.unwrapWrappedXmlErrorResponse(): XmlTagReader = unwrap("ErrorResponse", "Error")

private fun XmlTagReader.unwrap(rootName: String, childName: String): XmlTagReader {
    if (tagName != rootName) throw DeserializationException("invalid root, expected <$rootName>; found <$tagName>")
    return generateSequence(::nextTag).firstOrNull { it.tagName == childName }
        ?: throw DeserializationException("<$rootName> holds no <$childName>")
}
