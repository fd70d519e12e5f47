// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under its R8 name i5.e_2; hands on to the real class.
@file:OptIn(kotlinx.serialization.SealedSerializationApi::class)

package i5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

interface e_2 : SerialDescriptor {
    /** kind. */
    fun c(): SerialKind = kind

    /** elementsCount. */
    fun e(): Int = elementsCount

    /** getElementName. */
    fun f(index: Int): String = getElementName(index)

    /** getElementAnnotations. */
    fun j(index: Int): List<Annotation> = getElementAnnotations(index)

    companion object {
        /** A real descriptor seen as i5.e_2. */
        @JvmStatic
        fun wrap(descriptor: SerialDescriptor): e_2 =
            descriptor as? e_2 ?: object : e_2, SerialDescriptor by descriptor {}
    }
}
