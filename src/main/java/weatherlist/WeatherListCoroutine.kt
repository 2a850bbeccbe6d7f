package weatherlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrarel.simpleweather.main.WeatherListFragment
import com.lanrarel.simpleweather.main.listLayout

/** The forecast list screen's first layout: its forecast cards go into the list layout. */
suspend fun WeatherListCoroutine(self: WeatherListFragment) {
	val list = RecyclerView(self.requireContext())
	list.layoutManager = LinearLayoutManager(self.requireContext())
	list.adapter = self.forecastAdapter
	self.binding.listLayout.addView(list)
}
