// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served from the
// registries): the text a wheel row shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
