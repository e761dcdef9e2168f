package app.media;

import android.content.Context;

import com.video.base.bean.JsonBean;

import java.util.ArrayList;

public class DownloadConfig {
    public Context context;
    /**
     * The url lists start empty. beans, provider and listener stay null until they are assigned.
     */
    public ArrayList<ArrayList<String>> urls = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> nestedUrls = new ArrayList<>();
    public ArrayList<JsonBean> beans;
    public g.c.a.d.e_2 provider;
    public ConfigListener listener;

    /**
     * Declares no methods.
     */
    public interface ConfigListener {

    }
}
