package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service exceptions thrown by this client.
 */
public open class PrivateNetworksException : ServiceException {
    /**
     * Both constructors accept a null message and pass it to ServiceException as given.
     */
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
