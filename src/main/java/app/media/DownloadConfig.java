/*
 * Holds the state shared by the picker callbacks: the context, index-aligned lists for each picker
 * level, the picker itself and the listener that receives the final choice.
 */
package app.media;

import android.content.Context;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.video.base.bean.JsonBean;

import java.util.ArrayList;

public class DownloadConfig {
    public Context context;
    /**
     * urls.get(i) holds the second-level entries for beans.get(i), and CallbackAdapter relies on
     * this alignment.
     */
    public ArrayList<ArrayList<String>> urls = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> nestedUrls = new ArrayList<>();
    /**
     * Starts null and must be set before any selection arrives.
     */
    public ArrayList<JsonBean> beans;
    public OptionsPickerView provider;
    public ConfigListener listener;

    /**
     * Receives the province and city chosen in the picker.
     */
    public interface ConfigListener {
        void onAddressSelected(String province, String city);
    }
}
