// A small stand-in, written for this project, for the runtime package named below: reads the error
// details of an XML error response.
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/** Code, Message and RequestId of `<ErrorResponse><Error/><RequestId/></ErrorResponse>` or of a bare `<Error>`. */
fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val values = mutableMapOf<String, String>()
    fun read(tag: XmlTagReader) {
        generateSequence(tag::nextTag).forEach {
            when (it.tagName) {
                "Error" -> read(it)
                "Code", "Message", "RequestId" -> values[it.tagName] = it.tryData().getOrThrow()
            }
        }
    }
    val root = xmlTagReader(payload)
    if (root.tagName != "ErrorResponse" && root.tagName != "Error") {
        throw DeserializationException("expected <ErrorResponse> or <Error>, found <${root.tagName}>")
    }
    read(root)
    return ErrorDetails(values["Code"], values["Message"], values["RequestId"])
}
