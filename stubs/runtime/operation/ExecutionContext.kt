// Stand-in for the runtime that the library's files import (aws.smithy.kotlin.runtime.operation):
// the per-call context handed to serializers and deserializers. Nothing in the library reads it.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds nothing, unlike the runtime's context, which carries attributes.
 */
public class ExecutionContext
