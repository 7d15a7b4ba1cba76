/*
 * Encodes a GetAccessKeyInfoRequest as a form-URL body. The object descriptor holds the Action and
 * Version query literals and the single AccessKeyId field, and
 * serializeGetAccessKeyInfoOperationBody walks that descriptor with a FormUrlSerializer and
 * returns the bytes.
 */
package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetAccessKeyInfoRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AccessKeyId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("GetAccessKeyInfoRequest"))
    // Action and Version are traits of the object, not fields, so their values never come from the
    // input.
    trait(QueryLiteral("Action", "GetAccessKeyInfo"))
    trait(QueryLiteral("Version", "2011-06-15"))
    field(ACCESSKEYID_DESCRIPTOR)
}

internal fun serializeGetAccessKeyInfoOperationBody(context: ExecutionContext, input: GetAccessKeyInfoRequest): ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accessKeyId writes no AccessKeyId pair at all, rather than an empty value.
        input.accessKeyId?.let { field(ACCESSKEYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
