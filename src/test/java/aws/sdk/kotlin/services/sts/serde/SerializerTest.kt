package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.GetAccessKeyInfoRequest
import aws.sdk.kotlin.services.sts.model.GetCallerIdentityRequest
import aws.sdk.kotlin.services.sts.model.PolicyDescriptorType
import aws.sdk.kotlin.services.sts.model.ProvidedContext
import aws.sdk.kotlin.services.sts.model.Tag
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class SerializerTest {
    private fun HttpRequestBuilder.text() = (body as HttpBody.Bytes).bytes.decodeToString() + " " + headers

    @Test
    fun getAccessKeyInfoIsAFormPost() {
        val request = GetAccessKeyInfoOperationSerializer()
            .serialize(ExecutionContext(), GetAccessKeyInfoRequest.Builder().apply { accessKeyId = "A 1/2" }.build())
        assertEquals(HttpMethod.POST to "/", request.method to request.url.path.encoded)
        val form = "{Content-Type=application/x-www-form-urlencoded}"
        assertEquals("Action=GetAccessKeyInfo&Version=2011-06-15&AccessKeyId=A+1%2F2 $form", request.text())
        val noKey = GetAccessKeyInfoOperationSerializer().serialize(ExecutionContext(), GetAccessKeyInfoRequest.Builder().build())
        assertEquals("Action=GetAccessKeyInfo&Version=2011-06-15 $form", noKey.text())
    }

    @Test
    fun getCallerIdentityIsAFormPost() {
        val request = GetCallerIdentityOperationSerializer().serialize(ExecutionContext(), GetCallerIdentityRequest.Builder().build())
        assertEquals(HttpMethod.POST to "/", request.method to request.url.path.encoded)
        assertEquals("Action=GetCallerIdentity&Version=2011-06-15 {Content-Type=application/x-www-form-urlencoded}", request.text())
    }

    @Test
    fun documentsWriteTheirFieldsAndLeaveOutNulls() {
        fun form(write: (FormUrlSerializer) -> Unit) = FormUrlSerializer().also(write).toByteArray().decodeToString()
        assertEquals("Key=k&Value=a%26b", form { serializeTagDocument(it, Tag.Builder().apply { key = "k"; value = "a&b" }.build()) })
        assertEquals("arn=a%3Ab", form { serializePolicyDescriptorTypeDocument(it, PolicyDescriptorType.Builder().apply { arn = "a:b" }.build()) })
        val context = ProvidedContext.Builder().apply { providerArn = "p"; contextAssertion = "c" }
        assertEquals("ProviderArn=p&ContextAssertion=c", form { serializeProvidedContextDocument(it, context.build()) })
        context.providerArn = null
        assertEquals("ContextAssertion=c", form { serializeProvidedContextDocument(it, context.build()) })
    }
}
