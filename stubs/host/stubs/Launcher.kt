// The README's start command runs this (it is not a test of the normal run): the app's launcher activity in
// Robolectric, against the server that -Dapp.server names; prints the screen that shows and saves a screenshot of it.
package stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import com.velrolor.ilook_player.ui.core.navigation.RouteActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class Launcher {

    @Test
    fun start() {
        val activity = Host.launch(RouteActivity::class.java)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/" + activity.javaClass.simpleName + ".png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: " + activity.javaClass.simpleName + " (" + activity.title + "), screenshot " + file)
    }
}
