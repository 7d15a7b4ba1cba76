/*
 * Turns an HTTP error response into a RegionDisabledException by parsing any XML body into a new
 * builder, calling correctErrors, and building the result.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.RegionDisabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegionDisabledExceptionDeserializer : HttpDeserializer.NonStreaming<RegionDisabledException> {
    override fun deserialize(context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?): RegionDisabledException {
        val builder = RegionDisabledException.Builder()
        // When the payload is null, parsing is skipped and the exception is built from an empty
        // builder.
        if (payload != null) {
            deserializeRegionDisabledExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

}
