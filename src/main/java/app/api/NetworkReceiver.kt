/*
 * Reacts to connectivity broadcasts by working out whether a network is connected. It stores the
 * result as AppStore.adEnabled and then posts the same flag on the "network" event bus channel.
 */
package app.api

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.store.AppStore
import com.jeremyliao.liveeventbus.LiveEventBus

class NetworkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // A null active network counts as disconnected.
        val isConnected = activeNetwork != null && activeNetwork.isConnected

        AppStore.adEnabled = isConnected

        // Boolean::class.javaObjectType gives the boxed Boolean class that the bus's generic
        // channel needs.
        LiveEventBus.get("network", Boolean::class.javaObjectType).post(isConnected)
    }
}
