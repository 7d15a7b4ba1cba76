/*
 * Handles both outcomes of a GetFederationToken call in the awsQuery XML format.
 * throwGetFederationTokenError parses the error document, maps its code to one of three specific
 * exceptions or a generic StsException, attaches error metadata and throws.
 * deserializeGetFederationTokenOperationBody strips the query response wrapper and copies the
 * known child tags into the builder.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetFederationTokenResponse
import aws.sdk.kotlin.services.sts.model.StsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwGetFederationTokenError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload, so the per-error deserializers and the metadata
    // all see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // An absent payload is raised here so that it follows the same parse-failure path as a
        // malformed one.
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // When parsing fails, no error code exists, so the metadata comes from the response alone
        // and the cause stays attached.
        throw StsException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code other than the three listed becomes a plain StsException that carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "PackedPolicyTooLarge" -> PackedPolicyTooLargeExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "RegionDisabledException" -> RegionDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MalformedPolicyDocument" -> MalformedPolicyDocumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> StsException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetFederationTokenOperationBody(builder: GetFederationTokenResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "GetFederationToken")
    while (true) {
        // nextTag returns null once the unwrapped result has no more children, and that ends the
        // loop.
        val curr = unwrapped.nextTag() ?: return
        // PackedPolicySize must parse as an integer, or deserialization fails with the quoted
        // message. Unknown tags are ignored.
        when (curr.tagName) {
            "PackedPolicySize" -> builder.packedPolicySize = curr.tryData()
                .parseInt()
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.sts#nonNegativeIntegerType`)" }
            "FederatedUser" -> builder.federatedUser = deserializeFederatedUserDocument(curr)
            "Credentials" -> builder.credentials = deserializeCredentialsDocument(curr)
            else -> {}
        }
        // Dropping each tag skips whatever its branch left unread, so the next nextTag starts at
        // the following sibling.
        curr.drop()
    }
}
