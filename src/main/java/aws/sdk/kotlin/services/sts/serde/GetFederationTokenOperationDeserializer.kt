/*
 * Turns a finished GetFederationToken call into a GetFederationTokenResponse. A non-success status
 * goes to throwGetFederationTokenError, which never returns; otherwise the payload, if present,
 * fills a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetFederationTokenResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetFederationTokenOperationDeserializer : HttpDeserializer.NonStreaming<GetFederationTokenResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFederationTokenResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetFederationTokenError(context, call, payload)
        val builder = GetFederationTokenResponse.Builder()
        if (payload != null) deserializeGetFederationTokenOperationBody(builder, payload)
        // correctErrors runs on every successful path, including an absent payload, before build.
        builder.correctErrors()
        return builder.build()
    }
}
