/*
 * What the account status badge shows: a title, a message, and whether the status is highlighted.
 */
package app.ui

class AccountStatus(val title: String, val message: String, val highlighted: Boolean)
