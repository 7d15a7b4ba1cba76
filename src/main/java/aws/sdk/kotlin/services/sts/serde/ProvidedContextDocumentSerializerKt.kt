/*
 * Writes a ProvidedContext as a form-URL struct named ProvidedContext with the string fields
 * ContextAssertion and ProviderArn, each emitted only when non-null.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.ProvidedContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProvidedContextDocument(serializer: Serializer, input: ProvidedContext) {
    val CONTEXTASSERTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ContextAssertion"))
    val PROVIDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ProviderArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ProvidedContext"))
        field(CONTEXTASSERTION_DESCRIPTOR)
        field(PROVIDERARN_DESCRIPTOR)
    }
// Fields are written ProviderArn first, then ContextAssertion, the reverse of their order in the
// object descriptor; with both null, serializeStruct still runs but no field is written.
serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.providerArn?.let { field(PROVIDERARN_DESCRIPTOR, it) }
            input.contextAssertion?.let { field(CONTEXTASSERTION_DESCRIPTOR, it) }
        }
}
