package core

import android.app.Application

/** Hands the application to the portal resolvers that look up catalogue records through it. */
class AppServices(val application: Application)
