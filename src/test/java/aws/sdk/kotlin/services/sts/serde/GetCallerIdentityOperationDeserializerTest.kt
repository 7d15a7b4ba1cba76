package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.StsException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class GetCallerIdentityOperationDeserializerTest {
    private fun deserialize(status: Int, body: String?) = GetCallerIdentityOperationDeserializer()
        .deserialize(ExecutionContext(), HttpCall(HttpResponse(HttpStatusCode(status))), body?.encodeToByteArray())

    @Test
    fun readsTheResult() {
        val response = deserialize(200, """<GetCallerIdentityResponse><GetCallerIdentityResult>
            <UserId>U</UserId><Account>1234</Account><Arn>arn:u</Arn></GetCallerIdentityResult>
            <ResponseMetadata><RequestId>r-1</RequestId></ResponseMetadata></GetCallerIdentityResponse>""")
        assertEquals(listOf("U", "1234", "arn:u"), listOf(response.userId, response.account, response.arn))
    }

    @Test
    fun errorResponseThrowsStsExceptionWithItsMetadata() {
        val body = "<ErrorResponse><Error><Type>Sender</Type><Code>Bad</Code><Message>No.</Message></Error><RequestId>r-2</RequestId></ErrorResponse>"
        val ex = assertFailsWith<StsException> { deserialize(403, body) }
        assertEquals(listOf(StsException::class, "No.", "Bad", "r-2"), listOf(ex::class, ex.message, ex.errorCode, ex.requestId))
        assertEquals(body, (ex.response?.body as HttpBody.Bytes).bytes.decodeToString())
    }

    @Test
    fun emptyOrUnreadableErrorBodyThrowsParseFailure() {
        for (body in listOf(null, "", "<ErrorResponse><Error>")) {
            val ex = assertFailsWith<StsException> { deserialize(500, body) }
            assertEquals("Failed to parse response as 'awsQuery' error", ex.message)
            assertIs<Exception>(ex.cause)
            assertEquals(500, ex.response?.status?.value)
        }
    }

    @Test
    fun wrongRootOrResultTagIsRejected() {
        assertFailsWith<DeserializationException> { deserialize(200, "<GetFederationTokenResponse/>") }
        assertFailsWith<DeserializationException> { deserialize(200, "<GetCallerIdentityResponse><Other/></GetCallerIdentityResponse>") }
    }
}
