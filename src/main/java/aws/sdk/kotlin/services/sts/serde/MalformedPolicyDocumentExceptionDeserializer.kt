package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.MalformedPolicyDocumentException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class MalformedPolicyDocumentExceptionDeserializer : HttpDeserializer.NonStreaming<MalformedPolicyDocumentException> {
    override fun deserialize(context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?): MalformedPolicyDocumentException {
        val builder = MalformedPolicyDocumentException.Builder()
        if (payload != null) {
            deserializeMalformedPolicyDocumentExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}
