package app.util2;

import java.util.Collection;
import java.util.Map;

public class EmptyCheckUtil {

    /**
     * 判断集合是否为空
     * @param collection 待判断的集合
     * @return true-空集合，false-非空集合
     */
    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断Map是否为空
     * @param map 待判断的Map
     * @return true-空Map，false-非空Map
     */
    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
