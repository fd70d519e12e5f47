/* A catalog node id as the browser keys its selection: the id's JSON text, so 7 and "7" differ. */
package app.ui2

import kotlinx.serialization.json.JsonPrimitive

fun JsonPrimitive.key(): String = toString()
