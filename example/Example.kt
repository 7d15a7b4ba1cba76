import aws.sdk.kotlin.services.sts.model.GetAccessKeyInfoRequest
import aws.sdk.kotlin.services.sts.serde.GetAccessKeyInfoOperationSerializer
import aws.sdk.kotlin.services.sts.serde.GetFederationTokenOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

private val response = """
    <GetFederationTokenResponse><GetFederationTokenResult>
      <Credentials><AccessKeyId>ASIAEXAMPLE</AccessKeyId><SecretAccessKey>secret</SecretAccessKey>
        <SessionToken>token</SessionToken><Expiration>2026-12-18T10:15:30Z</Expiration></Credentials>
      <FederatedUser><FederatedUserId>123456789012:bob</FederatedUserId>
        <Arn>arn:aws:sts::123456789012:federated-user/bob</Arn></FederatedUser>
      <PackedPolicySize>6</PackedPolicySize>
    </GetFederationTokenResult><ResponseMetadata><RequestId>r-1</RequestId></ResponseMetadata></GetFederationTokenResponse>
"""

fun main() {
    val context = ExecutionContext()

    val input = GetAccessKeyInfoRequest.Builder().apply { accessKeyId = "AKIAIOSFODNN7EXAMPLE" }.build()
    val request = GetAccessKeyInfoOperationSerializer().serialize(context, input)
    println("${request.method} ${request.url.path.encoded} ${request.headers}")
    println((request.body as HttpBody.Bytes).bytes.decodeToString())

    val call = HttpCall(HttpResponse(HttpStatusCode(200)))
    val token = GetFederationTokenOperationDeserializer().deserialize(context, call, response.encodeToByteArray())
    println("credentials: ${token.credentials?.accessKeyId}, expires ${token.credentials?.expiration}")
    println("federated user: ${token.federatedUser?.federatedUserId} (${token.federatedUser?.arn})")
    println("packed policy size: ${token.packedPolicySize}")
}
