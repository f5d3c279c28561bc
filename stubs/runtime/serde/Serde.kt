// Stand-in for the runtime that the library's files import (aws.smithy.kotlin.runtime.serde): field
// and object descriptors, and the format-neutral reading and writing contracts that the JSON
// implementation in serde/json fills.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public enum class SerialKind { Boolean, Integer, Double, String, Timestamp, List, Map, Struct }

/**
 * Format-specific information about a field, such as its JSON name.
 */
public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    /**
     * The field's position in the object descriptor it is registered in.
     */
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeDouble(): Double
    public fun deserializeBoolean(): Boolean

    /**
     * Consumes a null value.
     */
    public fun deserializeNull(): Nothing?

    public fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(deserializeString())
    }
}

public interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next field's descriptor, an index matching none for a field the descriptor
     * does not name, or null at the end of the object.
     */
    public fun findNextFieldIndex(): Int?

    public fun skipValue()
}

public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
}

public interface EntryIterator : PrimitiveDeserializer {
    public fun hasNextEntry(): Boolean
    public fun key(): String
    public fun nextHasValue(): Boolean
}

public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    /**
     * Only String, Int and Boolean values have overloads here; the runtime's StructSerializer also
     * writes other primitives.
     */
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    /**
     * Writes the field's name, then lets [block] write its value.
     */
    public fun structField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)

    /**
     * Writes a list; [block] writes each element through the serializer it receives.
     */
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)

    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface MapSerializer {
    public fun entry(key: String, value: String)
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/**
 * Writes a nested structure with its document serializer.
 */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit): Unit =
    structField(descriptor) { serializeFn(this, value) }
