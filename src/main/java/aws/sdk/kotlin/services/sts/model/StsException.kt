package aws.sdk.kotlin.services.sts.model

import aws.smithy.kotlin.runtime.ServiceException

open class StsException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
