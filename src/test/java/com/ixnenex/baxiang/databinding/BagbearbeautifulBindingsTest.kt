package com.ixnenex.baxiang.databinding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ixnenex.baxiang.dcisti8.PlaceholderActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BagbearbeautifulBindingsTest {

    @Test
    fun everyGeneratedBindingInflatesItsLayout() {
        val inflater = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get().layoutInflater
        val dir = File(ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.startsWith("Bagbearbeautiful") && it.endsWith("Binding.class") }
        assertEquals(20, names.size)
        for (name in names) {
            val binding = Class.forName("com.ixnenex.baxiang.databinding." + name.removeSuffix(".class"))
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNull(name, binding.root.parent)
        }
    }
}
