/*
 * Turns a finished GetCallerIdentity call into a GetCallerIdentityResponse. A non-success status
 * goes to throwGetCallerIdentityError, which never returns; otherwise any payload fills a builder
 * that is then corrected and built.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetCallerIdentityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCallerIdentityOperationDeserializer : HttpDeserializer.NonStreaming<GetCallerIdentityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCallerIdentityResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetCallerIdentityError(context, call, payload)
        val builder = GetCallerIdentityResponse.Builder()
        // A null payload skips parsing, so every field stays unset until correctErrors runs.
        if (payload != null) deserializeGetCallerIdentityOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
