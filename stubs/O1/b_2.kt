// Stand-in for androidx.media3.common.BasePlayer under its R8 name O1.b_2; hands on to the real class.
package O1

interface b_2 {
    /** pause() */
    fun O()
}
