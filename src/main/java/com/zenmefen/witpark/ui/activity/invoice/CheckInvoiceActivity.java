/*
 * Shows an invoice PDF downloaded from a URL and can save a picture of it to the gallery. launch
 * puts the URL in the "url" extra, and initEventAndData reads it back. Once storage permissions
 * are held, downLoadPdf picks a folder, builds a timestamped file name and starts the download;
 * both its callback and its observer render the file from disk into the PDFView while a progress
 * row tracks the download. mPath, fileName and timeStr are set by downLoadPdf and later read by
 * those callbacks and by savePic, so downLoadPdf must run first.
 */
package com.zenmefen.witpark.ui.activity.invoice;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.zenmefen.witpark.R;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.api.Api;
import com.zenmefen.witpark.util.ImageUtil;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.Response;

import pub.devrel.easypermissions.EasyPermissions;

public class CheckInvoiceActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.toolbar_leftback)
    ImageView mIvBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;

    /**
     * Set only in initEventAndData, before the first download.
     */
    private String url;
    /**
     * Request code shared by both permission requests; the permission callbacks act only when it
     * matches.
     */
    private static final int RC_PERM = 126;
    /**
     * Both read and write access are passed together, so hasPermissions is true only when every
     * entry is granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.tv_pb)
    TextView tvPb;
    @BindView(R.id.lly_pb)
    LinearLayout llyPb;
    /**
     * Directory and file name of the current download; the download callbacks rebuild the file
     * path from these two fields.
     */
    private String mPath = "";
    private String fileName = "";
    /**
     * Download timestamp; savePic reuses it so the saved picture carries the same time as the PDF.
     */
    private String timeStr;

    /**
     * The URL travels in the "url" extra, which initEventAndData reads back when the activity
     * starts.
     */
    public static void launch(Context context, final String url) {
        Intent intent = new Intent(context, CheckInvoiceActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    /**
     * Chooses a directory, names the file by the current time and starts the download. The
     * download is reported twice, through the Callback and through the Observer subscribed to the
     * value Api.downloadFile returns. Both paths open the file from mPath and fileName rather than
     * from the response.
     */
    public void downLoadPdf() {
        if (Utils.existSDCard()) {
            // External storage is used when Utils.existSDCard reports a card; otherwise the app
            // cache directory is used.
            mPath = Environment.getExternalStorageDirectory() + "/invoice/pdf";
        } else {
            mPath = mContext.getCacheDir().getAbsolutePath().toString();
        }
        Date date = new Date(System.currentTimeMillis());
        // The name has one-second resolution, so two downloads started in the same second get the
        // same fileName.
        timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        fileName = timeStr + "_invoice.pdf";
        Api.downloadFile(url, mPath, fileName, new com.lzy.okgo.callback.Callback() {

            @Override
            public void onStart(Request request) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response response) {
                // The file is looked up on disk and rendered only if it exists: page 0 first,
                // vertical swiping, 10 spacing between pages.
                File file = new File(mPath + "/" + fileName);
                if (file.exists()) {

                    pdfView.fromFile(file).defaultPage(0).enableSwipe(true).swipeHorizontal(false).spacing(10).load();
                }
            }

            @Override
            public void onCacheSuccess(com.lzy.okgo.model.Response response) {
                // Hides the progress row when a cached response is delivered.
                llyPb.setVisibility(View.GONE);
            }

            @Override
            public void downloadProgress(Progress progress) {

                llyPb.setVisibility(View.VISIBLE);
                // fraction runs from 0 to 1 and is truncated to a whole percent; for example 0.456
                // becomes 45, shown as "45%".
                int prepress = (int) (progress.fraction * 100);
                pb.setProgress(prepress);
                tvPb.setText(prepress + "%");
            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void onError(com.lzy.okgo.model.Response response) {
                // Errors are shown as a short toast using the application instance as context.
                ToastUtil.showShort(App.getInstance(), response.message());
            }

            @Override
            public void onFinish() {
                // Hides the progress row once the request ends, whatever the outcome.
                llyPb.setVisibility(View.GONE);
            }

            public File parseResponse(Response response) throws Throwable {
                return null;
            }

            // Delegates to parseResponse; the PDF display does not read this converted value and
            // goes by the file on disk.
            @Override
            public Object convertResponse(Response response) throws Throwable {
                return parseResponse(response);
            }
        }).subscribe(new Observer<com.lzy.okgo.model.Response<File>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(com.lzy.okgo.model.Response<File> file) {
                // Renders the PDF through showPdf, which ignores the response object and checks
                // for the file at mPath/fileName.
                showPdf(file);
            }

            private void showPdf(com.lzy.okgo.model.Response<File> response) {
                File file = new File(mPath + "/" + fileName);
                if (file.exists()) {

                    pdfView.fromFile(file).defaultPage(0).enableSwipe(true).swipeHorizontal(false).spacing(10).load();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShort(App.getInstance(), e.getMessage());
            }

            @Override
            public void onComplete() {
                // Hides the progress row when the observable completes.
                llyPb.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_invoice;
    }

    @Override
    protected void initEventAndData() {
        // The URL must be read before downLoadPdf runs. Without permission, a request is made; a
        // grant comes back through onPermissionsGranted, which starts the download.
        url = getIntent().getStringExtra("url");
        if (EasyPermissions.hasPermissions(mContext, PERMISSIONS_STORAGE)) {
            downLoadPdf();
        } else {
            EasyPermissions.requestPermissions(this, "查看需要文件操作权限", RC_PERM, PERMISSIONS_STORAGE);
        }
    }

    /**
     * This activity takes nothing from dependency injection.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mIvBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("发票详情");
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setText("保存发票");
        mIvBack.setOnClickListener(this);
        toolbarMenu.setOnClickListener(this);

        if (toolbar != null) {
            // The toolbar becomes the support action bar, and its built-in title is then switched
            // off so that only the custom title view shows text.
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setTitle(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. The menu item saves a picture only when permissions are already
        // held; otherwise it requests them with RC_PERM, and a grant then reaches
        // onPermissionsGranted, which downloads again instead of saving.
        switch (v.getId()) {
            case R.id.toolbar_leftback:
                finish();
                break;
            case R.id.toolbar_menu:
                if (EasyPermissions.hasPermissions(mContext, PERMISSIONS_STORAGE)) {
                    savePic();
                } else {
                    EasyPermissions.requestPermissions(this, "查看需要文件操作权限", RC_PERM, PERMISSIONS_STORAGE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == RC_PERM) {
            // A denial is reported through showErrorMsg only for this activity's own request code.
            showErrorMsg("没有开启文件操作权限");
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // A grant for RC_PERM starts the download that initEventAndData had deferred.
        if (requestCode == RC_PERM) {
            downLoadPdf();
        }
    }

    /**
     * Draws the PDFView to a bitmap at scale 1f and saves it as timeStr + "_invoice.jpg". A
     * non-empty returned string counts as success; null or "" shows the nothing-to-save toast.
     */
    public void savePic() {
        if (!TextUtils.isEmpty(ImageUtil.saveImageToGallery(ImageUtil.createViewBitmap(pdfView, 1f), timeStr + "_invoice.jpg", mContext))) {
            ToastUtil.showShort(mContext, "发票图片已保存至相册");
        } else {
            ToastUtil.showShort(mContext, "暂无发票需要保存");
        }
    }

}
