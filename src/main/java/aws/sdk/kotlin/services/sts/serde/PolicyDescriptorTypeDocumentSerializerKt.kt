/*
 * Writes a PolicyDescriptorType as a form-URL struct named PolicyDescriptorType with one string
 * field, arn.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.PolicyDescriptorType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePolicyDescriptorTypeDocument(serializer: Serializer, input: PolicyDescriptorType) {
    // The descriptors are rebuilt on every call rather than shared.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("PolicyDescriptorType"))
        field(ARN_DESCRIPTOR)
    }
serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null arn is left out entirely instead of being written empty.
            input.arn?.let { field(ARN_DESCRIPTOR, it) }
        }
}
