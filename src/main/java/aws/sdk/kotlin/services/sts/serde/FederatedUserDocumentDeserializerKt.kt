package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.FederatedUser
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeFederatedUserDocument(reader: XmlTagReader): FederatedUser {
    val builder = FederatedUser.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "FederatedUserId" -> builder.federatedUserId = curr.tryData().getOrDeserializeErr { "expected (string: FederatedUserId)" }
            "Arn" -> builder.arn = curr.tryData().getOrDeserializeErr { "expected (string: Arn)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
