/*
 * Builds a PackedPolicyTooLargeException from an HTTP error response: the XML body, if present, is
 * parsed into a fresh builder, then correctErrors runs and the exception is built.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.PackedPolicyTooLargeException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PackedPolicyTooLargeExceptionDeserializer : HttpDeserializer.NonStreaming<PackedPolicyTooLargeException> {
    override fun deserialize(context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?): PackedPolicyTooLargeException {
        val builder = PackedPolicyTooLargeException.Builder()
        // A null payload leaves the builder unfilled, but it is still built.
        if (payload != null) {
            deserializePackedPolicyTooLargeExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}
