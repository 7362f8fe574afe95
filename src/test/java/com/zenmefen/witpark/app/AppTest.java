package com.zenmefen.witpark.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zenmefen.witpark.model.bean.SearchBean;
import com.zenmefen.witpark.model.bean.gen.SearchBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** The process starts: component, result-code messages and the search-history database. */
    @Test
    public void onCreateBuildsComponentMessagesAndDatabase() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(App.getAppComponent().getPreferencesHelper());
        assertNotNull(App.getAppComponent().getOkHttpClient());
        assertEquals("登录帐号或密码错误", app.getResultMap().get("709"));

        SearchBeanDao dao = app.getDaoSession().getSearchBeanDao();
        // The null id lets the database assign the key, which orderAsc then sorts on.
        dao.insert(new SearchBean(null, "万达停车场", "中山路1号", 28.19, 112.97));
        List<SearchBean> rows = dao.queryBuilder().orderAsc(SearchBeanDao.Properties.Id).list();
        // One row means the table was empty before this insert in this test's application.
        assertEquals(1, rows.size());
        assertEquals("中山路1号", rows.get(0).getSnippet());
        // A delta of 0 requires the stored double to come back exactly.
        assertEquals(112.97, rows.get(0).getLongitude(), 0);
    }
}
