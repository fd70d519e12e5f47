// Stand-in for kotlinx.serialization.json.JsonElementSerializersKt's defer descriptor under its R8 name l5.o_2; hands on to the real descriptor once made.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package l5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** A descriptor made on first use by deferred. */
class o_2(deferred: () -> SerialDescriptor) : i5.e_2 {
    private val original: SerialDescriptor by lazy(deferred)

    constructor(deferred: K4.a_2) : this({ deferred.b() as SerialDescriptor })

    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
