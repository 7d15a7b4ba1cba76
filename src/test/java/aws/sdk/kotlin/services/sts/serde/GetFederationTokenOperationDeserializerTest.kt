package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.MalformedPolicyDocumentException
import aws.sdk.kotlin.services.sts.model.PackedPolicyTooLargeException
import aws.sdk.kotlin.services.sts.model.RegionDisabledException
import aws.sdk.kotlin.services.sts.model.StsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class GetFederationTokenOperationDeserializerTest {
    private fun deserialize(status: Int, body: String) = GetFederationTokenOperationDeserializer()
        .deserialize(ExecutionContext(), HttpCall(HttpResponse(HttpStatusCode(status))), body.encodeToByteArray())

    private fun success(packedPolicySize: String) = deserialize(200, """
        <GetFederationTokenResponse><GetFederationTokenResult>
          <Credentials><AccessKeyId>ASIA1</AccessKeyId><SecretAccessKey>secret</SecretAccessKey>
            <SessionToken>token</SessionToken><Expiration>2026-12-18T10:15:30Z</Expiration></Credentials>
          <FederatedUser><FederatedUserId>123:bob</FederatedUserId><Arn>arn:b</Arn></FederatedUser>
          <PackedPolicySize>$packedPolicySize</PackedPolicySize>
        </GetFederationTokenResult><ResponseMetadata><RequestId>r-1</RequestId></ResponseMetadata></GetFederationTokenResponse>""")

    private fun error(code: String, message: String = "<Message>denied</Message>") =
        "<ErrorResponse><Error><Type>Sender</Type><Code>$code</Code>$message</Error><RequestId>r-9</RequestId></ErrorResponse>"

    @Test
    fun readsCredentialsUserAndPolicySize() {
        val response = success("6")
        val credentials = response.credentials!!
        assertEquals(listOf("ASIA1", "secret", "token"), listOf(credentials.accessKeyId, credentials.secretAccessKey, credentials.sessionToken))
        assertEquals(Instant.parse("2026-12-18T10:15:30Z"), credentials.expiration)
        assertEquals(listOf("123:bob", "arn:b"), listOf(response.federatedUser?.federatedUserId, response.federatedUser?.arn))
        assertEquals(6, response.packedPolicySize)
    }

    @Test
    fun nonIntegerPolicySizeIsRejected() {
        assertFailsWith<DeserializationException> { success("six") }
    }

    @Test
    fun errorCodesMapToModeledExceptions() {
        val expected = mapOf(
            "PackedPolicyTooLarge" to PackedPolicyTooLargeException::class,
            "RegionDisabledException" to RegionDisabledException::class,
            "MalformedPolicyDocument" to MalformedPolicyDocumentException::class,
            "AccessDenied" to StsException::class,
        )
        for ((code, type) in expected) {
            val ex = assertFailsWith<StsException> { deserialize(400, error(code)) }
            assertEquals(listOf(type, "denied", code, "r-9"), listOf(ex::class, ex.message, ex.errorCode, ex.requestId))
        }
    }

    @Test
    fun messageHoldingElementsIsRejected() {
        assertFailsWith<DeserializationException> { deserialize(400, error("PackedPolicyTooLarge", "<message><b>x</b></message>")) }
    }
}
