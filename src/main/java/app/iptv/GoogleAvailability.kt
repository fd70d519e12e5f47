/*
 * Whether Google sign-in can be offered, and the server client id to ask Google with.
 */
package app.iptv

class GoogleAvailability(@JvmField val available: Boolean, @JvmField val clientId: String?)
