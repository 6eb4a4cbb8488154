package observable;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A delegated property that tells afterChange of every change, like kotlin.properties.
 * ObservableProperty, under the name the files use: the value is the field value, and afterChange
 * gets the old value, the new value and the property, in that order.
 */
public abstract class ObservedProperty implements ReadWriteProperty<Object, Object> {
    public Object value;

    public ObservedProperty(Object initialValue) {
        this.value = initialValue;
    }

    public abstract void afterChange(Object oldValue, Object newValue, KProperty property);

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object newValue) {
        Object oldValue = value;
        value = newValue;
        afterChange(oldValue, newValue, property);
    }
}
