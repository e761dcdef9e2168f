/*
 * Builds and shows a province and city picker once user info is loaded. It reads
 * province_data.json from the assets into a string and maps each element of the JSON array to a
 * JsonBean with Gson. It then fills a DownloadConfig with the beans, one list of city names per
 * province, and one list of area lists per city. A CallbackAdapter and a ProgressCallbackAdapter
 * wrap that same config and are passed to OptionsPickerBuilder. The built picker is stored back in
 * the config and shown, and AddressPickerCallback is set as the config's listener.
 */
package app.user.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.media.CallbackAdapter;
import app.media.DownloadConfig;
import app.media.ProgressCallbackAdapter;

import cn.torvolin.main.page.main.user.user_home.UserInfoSettingActivity;
import cn.torvolin.main.page.main.user.user_home.UserInfoSettingViewModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.video.base.R;
import com.video.base.bean.JsonBean;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;

public final class ShowAddressPickerClick implements View.OnClickListener {
    public final UserInfoSettingActivity activity;

    @Override
    public final void onClick(View v) {
        // Without loaded user info the click is ignored. This matters because the chosen address
        // is later written into that bean.
        if (((UserInfoSettingViewModel) activity.getMViewModel()).userInfo.getValue() != null) {
            //省市区三级联动
            DownloadConfig config = new DownloadConfig();
            // The activity context is stored on the config and used both to read the assets and as
            // the picker's context.
            Context context = config.context = activity.getMContext();
            //获取assets目录下的json文件数据
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // try-with-resources closes both streams even when a read fails. Bytes read before an
            // IOException stay in output.
            try (InputStream input = context.getAssets().open("province_data.json");
                 BufferedInputStream bufferedInput = new BufferedInputStream(input)) {
                // The file is copied in chunks of up to 1024 bytes until read returns -1. For
                // example, a 2500-byte file could arrive as 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = bufferedInput.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // A read error is only logged, and the method carries on with whatever bytes were
                // read, which may be none.
                e.printStackTrace();
            }
            // ByteArrayOutputStream.toString() decodes the bytes with the platform default
            // charset.
            String json = output.toString();
            //获取json文件
            ArrayList<JsonBean> beans = new ArrayList<>();
            try {
                // Each array element is turned back into text with toString and parsed by Gson
                // into a JsonBean. optJSONObject returns null for an element that is not an
                // object, and calling toString on that null throws, which is caught below.
                JSONArray array = new JSONArray(json);
                Gson gson = new Gson();
                for (int i = 0; i < array.length(); i++) {
                    beans.add(gson.fromJson(array.optJSONObject(i).toString(), JsonBean.class));
                }
            } catch (Exception e) {
                // A parse failure is logged and stops the loop, keeping any beans added before it.
                // Text that is not a JSON array leaves the list empty, and the picker is built
                // from empty lists.
                e.printStackTrace();
            }
            config.beans = beans;

            //处理一级和二级数据
            config.urls.clear();
            config.nestedUrls.clear();
            // The lists built here line up index for index with beans. urls.get(i) holds the city
            // names of province i, and nestedUrls.get(i).get(j) holds the area names of that
            // province's city j.
            for (int i = 0; i < config.beans.size(); i++) {
                ArrayList<String> secondNames = new ArrayList<>();//二级数据
                ArrayList<ArrayList<String>> thirdNames = new ArrayList<>();//三级数据
                for (int j = 0; j < config.beans.get(i).getCityList().size(); j++) {
                    JsonBean.CityBean city = (JsonBean.CityBean) config.beans.get(i).getCityList().get(j);
                    secondNames.add(city.getName());
                    ArrayList<String> thirdAreaNames = new ArrayList<>();//当前二级数据下的地区数据
                    // A null area list and an empty one take the same branch. Either way each
                    // city's area list holds at least one entry, and nestedUrls keeps exactly one
                    // list per city.
                    if (city.getArea() != null && city.getArea().size() != 0) {
                        for (int k = 0; k < city.getArea().size(); k++) {
                            thirdAreaNames.add((String) city.getArea().get(k));
                        }
                    } else {
                        thirdAreaNames.add("");//如果区为空，则需要给一个空数据
                    }
                    thirdNames.add(thirdAreaNames);
                }
                config.urls.add(secondNames);
                config.nestedUrls.add(thirdNames);
            }
            // AddressPickerCallback shows the chosen province and city in tv_address and writes
            // them into the user info bean.
            config.listener = new AddressPickerCallback(activity);

            //构建选择器
            Context pickerContext = config.context;
            // Both adapters wrap the same config object. The first is the builder's selection
            // listener, and the second is passed with the custom layout dialog_select_address.
            CallbackAdapter selectListener = new CallbackAdapter(config);
            int layoutRes = R.layout.dialog_select_address;
            ProgressCallbackAdapter layoutListener = new ProgressCallbackAdapter(config);
            // The picker opens as a dialog that closes on an outside tap and shows three rows at a
            // time, with centre text in #282828 at size 16.
            OptionsPickerView pickerView = new OptionsPickerBuilder(pickerContext, selectListener)
                    .setLayoutRes(layoutRes, layoutListener)
                    .setTextColorCenter(Color.parseColor("#282828"))
                    .setContentTextSize(16)
                    .setOutSideCancelable(true)
                    .isDialog(true)
                    .setItemVisibleCount(3)
                    .build();
            // The picker is kept on the config, so anything holding the config can reach it. The
            // show call below goes through this field.
            config.provider = pickerView;

            //设置三级联动数据 (the third level, nestedUrls, is not passed)
            //默认选中第一项
            pickerView.setPicker(config.beans, config.urls);

            //显示选择器
            config.provider.show();
        }
    }

    public ShowAddressPickerClick(UserInfoSettingActivity activity) {
        this.activity = activity;
    }
}
