/*
 * Serializable holder for bundles; the constructor's stack is not stored.
 */
package response

import java.io.Serializable
import java.util.Stack

class Headers(headerStack: Stack<*>): Serializable
