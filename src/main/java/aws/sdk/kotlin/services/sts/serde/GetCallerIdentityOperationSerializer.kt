package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetCallerIdentityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCallerIdentityOperationSerializer : HttpSerializer.NonStreaming<GetCallerIdentityRequest> {
    override fun serialize(context: ExecutionContext, input: GetCallerIdentityRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            // The request has no fields, so the body is a fixed literal and no serializer is involved;
            // like every request of this protocol it is a form, and setMissing keeps a caller's value.
            body = HttpBody.fromBytes("Action=GetCallerIdentity&Version=2011-06-15".encodeToByteArray())
            headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
    }
}
