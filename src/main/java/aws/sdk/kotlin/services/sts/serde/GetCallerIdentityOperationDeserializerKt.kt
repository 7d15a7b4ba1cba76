package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetCallerIdentityResponse
import aws.sdk.kotlin.services.sts.model.StsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * GetCallerIdentity has no modeled errors, so every error code becomes a plain StsException.
 */
internal fun throwGetCallerIdentityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val errorDetails = try {
        if (payload == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw StsException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    val ex = StsException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetCallerIdentityOperationBody(builder: GetCallerIdentityResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "GetCallerIdentity")
    while (true) {
        val curr = unwrapped.nextTag() ?: return
        when (curr.tagName) {
            "UserId" -> builder.userId = curr.tryData().getOrDeserializeErr { "expected (string: UserId)" }
            "Account" -> builder.account = curr.tryData().getOrDeserializeErr { "expected (string: Account)" }
            "Arn" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: Arn)" }
            else -> {}
        }
        curr.drop()
    }
}
