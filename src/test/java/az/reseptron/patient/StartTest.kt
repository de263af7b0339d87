package az.reseptron.patient

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: the splash sends a new user to login and a logged-in one to the home tab. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = AppHost.prepare()

    @Test
    fun aFreshInstallGoesFromTheSplashToOtpLogin() {
        val activity = AppHost.launch().get()
        // Right after launch the splash is still showing; navigation away from it comes later.
        assertEquals(R.id.splashFragment, AppHost.destination(activity))
        AppHost.waitFor { AppHost.destination(activity) == R.id.otpLoginFragment }
    }

    @Test
    fun aLoggedInUserGoesToTheHomeTab() {
        // The login must be in place before launch, since the splash decides where to go.
        AppHost.logIn("+994507777777")
        val activity = AppHost.launch().get()
        AppHost.waitFor { AppHost.destination(activity) == R.id.homeFragment }
    }
}
