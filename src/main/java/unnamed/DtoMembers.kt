/*
 * Lets DTO constructors reject an object that lacked a required key.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Checks the mask of the elements read that a serializer hands to a DTO's constructor: throws
 * MissingFieldException when a bit of [required] is clear in [seen], else gives back [value].
 */
@OptIn(InternalSerializationApi::class)
internal fun <T> SerialDescriptor.checkSeen(seen: Int, required: Int, value: T): T {
    // Infix and binds tighter than !=, so seen 11 with required 15 gives 11, which differs from 15
    // and throws.
    if (seen and required != required) throwMissingFieldException(seen, required, this)
    return value
}
