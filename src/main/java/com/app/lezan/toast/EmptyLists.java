package com.app.lezan.toast;

import java.util.Collections;
import java.util.List;

public class EmptyLists {

    @SuppressWarnings("rawtypes")
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;
}
