// Stand-in for the runtime that the library's files import (aws.smithy.kotlin.runtime.text.encoding):
// RFC 3986 percent-encoding of UTF-8 text.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Keeps the characters in [validChars] and writes every other byte of the UTF-8 text as %XX.
 */
public class PercentEncoding private constructor(private val validChars: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in validChars) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val unreserved: Set<Char> = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /**
         * A path segment: unreserved characters, sub-delimiters, ':' and '@' stay as they are.
         */
        public val Path: PercentEncoding = PercentEncoding(unreserved + "!$&'()*+,;=:@".toList())

        /**
         * A label: only unreserved characters stay, so ':' and '/' in an ARN are encoded.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding(unreserved)
    }
}
