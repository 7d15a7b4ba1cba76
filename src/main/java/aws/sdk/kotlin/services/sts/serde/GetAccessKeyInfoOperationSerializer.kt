/*
 * Builds the HTTP request for GetAccessKeyInfo: the form body comes from
 * serializeGetAccessKeyInfoOperationBody and is sent by POST to the root path.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetAccessKeyInfoRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAccessKeyInfoOperationSerializer : HttpSerializer.NonStreaming<GetAccessKeyInfoRequest> {
    override fun serialize(context: ExecutionContext, input: GetAccessKeyInfoRequest): HttpRequestBuilder {
        val payload = serializeGetAccessKeyInfoOperationBody(context, input)
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/"
            body = HttpBody.fromBytes(payload)
            // The form content type is set only when the body is not HttpBody.Empty, and
            // setMissing keeps any Content-Type already present.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
            }
        }
    }
}
