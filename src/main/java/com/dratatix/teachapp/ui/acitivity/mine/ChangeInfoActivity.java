/*
 * Lets the signed-in user edit their profile (nickname, sex, region and avatar) and save it to the
 * server. initData reads the cached user JSON from SRPreferences, fills the views and loads the
 * three-level region lists from an assets file; initView builds the popups and the nickname dialog
 * that onViewClicked opens. Avatar changes go out to camera, gallery or crop activities, and their
 * results come back through onActivityResult, which compresses the image with Tiny, uploads it and
 * keeps the returned URL in imgUrl. Saving sends the view values plus imgUrl as JSON, and on
 * success it rewrites the cached user and closes the screen.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.soundcloud.android.crop.Crop;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.JsonBean;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.engine.bean.login.SignBean;
import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.engine.bean.mine.UploadImgBean;
import com.dratatix.teachapp.ui.view.CustomPopupWindow;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.dialog.CommonDialog;
import com.dratatix.teachapp.utils.GetJsonDataUtil;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeInfoActivity extends BaseActivity {
    @BindView(R.id.hv_changeinfo)
    HeaderBarView hvChangeInfo;
    @BindView(R.id.tv_config_nickname)
    TextView tvConfigNickname;
    @BindView(R.id.rl_config_nickname)
    RelativeLayout rlConfigNickname;
    @BindView(R.id.tv_config_name)
    TextView tvConfigName;
    @BindView(R.id.rl_config_realname)
    RelativeLayout rlConfigRealname;
    @BindView(R.id.tv_config_adress)
    TextView tvConfigAdress;
    @BindView(R.id.rl_config_diqu)
    RelativeLayout rlConfigDiqu;
    @BindView(R.id.iv_change_headimg)
    ImageView ivChangeHeadimg;
    @BindView(R.id.rl_config_headimg)
    RelativeLayout rlConfigHeadimg;
    @BindView(R.id.tv_config_sex)
    TextView tvConfigSex;
    @BindView(R.id.rl_config_sex)
    RelativeLayout rlConfigSex;
    @BindView(R.id.tv_config_age)
    TextView tvConfigAge;
    @BindView(R.id.rl_config_age)
    RelativeLayout rlConfigAge;
    @BindView(R.id.bt_change_save)
    Button btChangeSave;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they must
     * stay distinct from each other, from the literal 1 used by takePhoto and from
     * Crop.REQUEST_CROP.
     */
    private static final int REQUEST_SMALL_IMAGE_CUTTING =3;
    private static final int REQUEST_IMAGE_GET = 2;
    private static final int REQUEST_IMAGE_CAPTURE = 5;//拍照
    private int id;
    private UserinfoConfig userinfoConfig;
    /**
     * Profile values that initData fills from the cached user. String concatenation there turns a
     * null field into the text "null", while birthday and imgUrl fall back to empty strings
     * instead.
     */
    private String nickName = "";
    private String realName = "";
    private String tel = "";
    private String name = "";
    private String sex = "";
    private String birthday = "";
    private String city = "";
    /**
     * Avatar URL sent as uPic on save; a successful upload replaces it, and otherwise it keeps the
     * cached value.
     */
    private String imgUrl = "";
    /**
     * Camera output name under the external storage root, read back in the REQUEST_IMAGE_CAPTURE
     * branch of onActivityResult.
     */
    private static final  String IMAGE_FILE_NAME ="icon.jpg";
    /**
     * Destination file for the Crop library, read back under the same name when Crop.REQUEST_CROP
     * returns.
     */
    private static final String OUTPUT_NAME="head.jpg";
    private Map<String, String> params = new HashMap<>();
    private CustomPopupWindow popupWindow;
    private CustomPopupWindow sexPopupWindow;
    private CommonDialog nickNameDialog;
    /**
     * options1Items, options2Items and options3Items are parallel by province index i:
     * options2Items.get(i) holds that province's city names and options3Items.get(i).get(c) holds
     * the area names of city c, so a province with two cities has two entries at both levels.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();//省分
    /**
     * First picker level: the province names only, in the same order as options1Items.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区
    private Calendar calendar;
    private Gson gson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_info;
    }

    /**
     * Starts the screen with no extras; everything it shows is read from preferences in initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ChangeInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        super.initData();
        gson = new Gson();
        calendar = Calendar.getInstance();
        // Region lists are built before anything else so the picker opened from onViewClicked
        // always has its data.
        initJsonData();
        // Precondition: srp_user_info must hold a user JSON object; Gson returns null for an empty
        // string, and the getters below would then throw.
        userinfoConfig = gson.fromJson(SRPreferences.getInstance().getString("srp_user_info", ""), UserinfoConfig.class);
        id = userinfoConfig.getId();
        tel = userinfoConfig.getTel();
        // Concatenating with "" turns a null nickname, name, sex or city into the text "null",
        // which the checks below and the address line treat as unset.
        nickName = "" + userinfoConfig.getNickName();
        name = "" + userinfoConfig.getUserName();
        sex = "" + userinfoConfig.getSex();
        birthday = userinfoConfig.getBirthday() == null ? "" : userinfoConfig.getBirthday();
        city = "" + userinfoConfig.getCity();
        imgUrl = userinfoConfig.getUPic() == null ? "" : userinfoConfig.getUPic();
        hvChangeInfo.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }
        });
        // A null nickname leaves the layout's own text; the literal text "null" is cleared to
        // empty.
        if (userinfoConfig.getNickName()!=null){
            if (userinfoConfig.getNickName().equals("null")){
                tvConfigNickname.setText("");
            }else {
                tvConfigNickname.setText("" + userinfoConfig.getNickName());
            }
        }

        if (userinfoConfig.getUserName()!=null){
            if (userinfoConfig.getUserName().equals("null")){
                tvConfigName.setText("");
            }else {
                tvConfigName.setText("" + userinfoConfig.getUserName());
            }
        }
        // Unlike nickname and name, a null sex shows a fixed default label, and that label is what
        // gets saved unless the user changes it.
        if (userinfoConfig.getSex()!=null){
            if (userinfoConfig.getSex().equals("null")){
                tvConfigSex.setText("");
            }else {
                tvConfigSex.setText("" + userinfoConfig.getSex());
            }
        }else {
            tvConfigSex.setText("男");
        }
        if (userinfoConfig.getBirthday() != null) {
            Log.e("ChangeInfoActivity", userinfoConfig.getBirthday() + "---" + calendar.get(Calendar.YEAR));
            // Age is the current year minus the first four characters of the birthday, e.g. a
            // stored year 30 below the current year shows 30. A birthday shorter than four
            // characters, or one that does not start with digits, throws here.
            int year = calendar.get(Calendar.YEAR) - Integer.valueOf(userinfoConfig.getBirthday().substring(0, 4));
            tvConfigAge.setText("" + year);
        }
        // The placeholder text stands for "no city" and is mapped back to an empty string when
        // saving, so both lines must use the same text.
        tvConfigAdress.setText(city.equals("null") ? "当前用户未设置地址" : city);
        Glide.with(mContext)
                .load(userinfoConfig.getUPic())
                .into(ivChangeHeadimg);
    }

    @Override
    public void initView() {
        // The first listener handles the gallery choice and the second the camera choice; each one
        // dismisses the popup only when it goes on to launch an activity.
        popupWindow = new CustomPopupWindow(mContext, new View.OnClickListener() {// 相册按钮
            @Override
            public void onClick(View v) {
                System.out.println("进入相册选择");
                //判断是否开启读写权限
                if (ContextCompat.checkSelfPermission(ChangeInfoActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ChangeInfoActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            200);
                } else {
                    popupWindow.dismiss();
                    // This intent only probes whether some app can handle an image pick; the
                    // activity actually launched is built in choosePhoto.
                    Intent getAlbum = new Intent(Intent.ACTION_PICK);
                    getAlbum.setType("image/*");
                    if (getAlbum.resolveActivity(getPackageManager()) != null) {
                        choosePhoto();
                    } else {
                        Toast.makeText(ChangeInfoActivity.this, "未找到图片查看器", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }, new View.OnClickListener() {//拍照
            @Override
            public void onClick(View v) {
                System.out.println("拍照");
                //判断是否有相机权限
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            (Activity) mContext,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            300);
                } else {
                    popupWindow.dismiss();
                    try {
                        // If the output file cannot be created, the exception is printed and no
                        // camera activity starts.
                        takePhoto();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "拍照", "进入相册选择");
        // Each listener writes a fixed label into tvConfigSex; that view text, not a field, is
        // what the save step sends.
        sexPopupWindow = new CustomPopupWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvConfigSex.setText("女");
                sexPopupWindow.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvConfigSex.setText("男");
                sexPopupWindow.dismiss();
            }
        }, "男", "女");

        // The dialog is built once and reused; a positive click only writes the input into the
        // nickname view, which the save step reads later.
        nickNameDialog = new CommonDialog(this);
        nickNameDialog.setTitle("修改昵称")
                .setMessage("昵称仅支持中文、英文、数字（最多15个字符）")
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(String inputResult) {
                        tvConfigNickname.setText(inputResult);
                        nickNameDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        nickNameDialog.dismiss();
                    }
                });

    }

    @OnClick({R.id.rl_config_headimg, R.id.rl_config_sex, R.id.rl_config_age, R.id.rl_config_diqu,
            R.id.rl_config_nickname, R.id.rl_config_realname, R.id.bt_change_save})
    public void onViewClicked(View view) {
        // The window's decor view is the anchor for showing both popups at the bottom of the
        // screen.
        View rootView= getWindow().getDecorView();
        switch (view.getId()) {
            case R.id.rl_config_headimg://修改头像
                popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                Log.e("click", Environment.getExternalStorageDirectory() + "/" + IMAGE_FILE_NAME);
                break;
            case R.id.rl_config_sex://修改性别
                sexPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_config_diqu://地区
                // A new picker is built on every tap, but it reuses the lists loaded once in
                // initData.
                initOptionPicker();
                break;
            case R.id.rl_config_nickname://昵称
                nickNameDialog.show();
                break;
            case R.id.bt_change_save:
                // Dialogs and popups only change the views, so the current view text is read back
                // here as the values to send.
                nickName = "" + tvConfigNickname.getText();
                sex = "" + tvConfigSex.getText();
                // The placeholder text is sent as an empty city rather than as a real address.
                city = "当前用户未设置地址".contentEquals(tvConfigAdress.getText()) ? "" : "" + tvConfigAdress.getText();
                showCenterDialog();
                // province, address and qqCode are always sent empty; birthday is the cached
                // value, and uPic is the URL from the latest successful upload or the cached one.
                Map<String, String> map = new HashMap<>();
                map.put("nickName", nickName);
                map.put("province", "");
                map.put("city", city);
                map.put("birthday", birthday);
                map.put("address", "");
                map.put("qqCode", "");
                map.put("sex", sex);
                map.put("uPic", imgUrl);
                // The map is serialized to a JSON request body.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonInstance.getGson().toJson(map));
                ModelFactory.getMineModel().updataUserInfo(body, new Callback<SignBean>() {
                    @Override
                    public void onResponse(Call<SignBean> call, Response<SignBean> response) {
                        cancelCenterDialog();
                        // Success needs both HTTP 200 and a body code of 0; any other response
                        // shows the re-login toast and stays on the screen.
                        if (response.code() == 200 && response.body().getCode() == 0) {
                            Toast.makeText(mContext, "更新个人信息成功", Toast.LENGTH_SHORT).show();
                            Log.e("ChangeInfoActivity", response.body().isIsSuccess() + "" + response.body().getData());
                            if (response.body().getData() != null) {
                                // The cached user is replaced with the server's copy so that the
                                // next initData shows the saved values. If data is null the cache
                                // is left as it was, but the screen still closes.
                                SRPreferences.getInstance().setString("srp_user_info", gson.toJson(response.body().getData().getUser()));
                            }
                            finish();
                        } else {
                            Toast.makeText(mContext, "登录失效，请重新登录", Toast.LENGTH_SHORT).show();
                            Log.e("ChangeInfoActivity", "response.code():" + response.code() + response.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<SignBean> call, Throwable t) {
                        // The progress dialog is cancelled on every path so it never stays on
                        // screen after the call ends.
                        cancelCenterDialog();
                        Toast.makeText(mContext, "网络访问失败", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * Hands the image to the system crop activity with a 1:1 ratio and a 300x300 output; its
     * result returns under REQUEST_SMALL_IMAGE_CUTTING and is passed to setPicToView.
     */
    public void startSmallPhotoZoom(Uri uri) {
        Log.e("paizhao", uri.toString());
        //调用系统的裁剪功能
        Intent intent = new Intent("com.android.camera.action.CROP");//裁剪
        intent.setDataAndType(uri, "image/*");//type是裁剪的文件的类型
        // The crop app gets read and write access to the content URI, which FileProvider URIs need
        // from Android N on.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // 开启裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING);

    }

    /**
     * Square crop through the Crop library, writing to OUTPUT_NAME at the external root;
     * onActivityResult picks the file up again when Crop.REQUEST_CROP returns.
     */
    public void startPhotoZoom(Uri uri){
        Log.e("imputUri",uri.toString());
        File file=new File(Environment.getExternalStorageDirectory()+"/"+ OUTPUT_NAME);
        Uri outUri;
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){
            outUri= FileProvider.getUriForFile(this, "com.dratatix.teachapp.fileprovider", file);
        }else {
            outUri= Uri.fromFile(file);
        }
        Crop.of(uri,outUri).asSquare().start((Activity) mContext);
    }


    /**
     * Takes the bitmap from the result's "data" extra, saves it as a JPEG in a smallIcon folder
     * and uploads that file; a result without extras does nothing.
     */
    private void setPicToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            String imagePath = "";
            final Bitmap photo = extras.getParcelable("data");
            //更换头像后保存头像到本地
            String sdState = Environment.getExternalStorageState();
            // If storage is not mounted, nothing is written and imagePath stays empty, and that
            // empty path is still handed to the upload below.
            if (sdState.equals(Environment.MEDIA_MOUNTED)) {//判断SD卡是否挂载
                String path = Environment.getExternalStorageDirectory().getPath();//得到sd卡路径
                File file = new File(path + "/smallIcon");
                if (!file.exists()) { // 判断文件夹是否存在
                    // A failed mkdirs is only logged; the write below then fails and lands in the
                    // catch.
                    boolean isCreate = file.mkdirs();
                    if (!isCreate) {
                        Log.e("TAG", "文件夹创建失败");
                    } else {
                        Log.e("TAG", "文件夹创建成功");
                    }
                }
                // Naming by the current milliseconds gives each save a new file, e.g. a name made
                // of the millisecond count followed by .jpg.
                File saveFile = new File(file, System.currentTimeMillis() + ".jpg");//图片命名（以当前时间来命名的jpg）
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(saveFile);//图片保存到FileOutputStream输出流中
                    // Quality 100 keeps the full JPEG quality; the bitmap itself is not resized
                    // here.
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                imagePath = saveFile.getPath();
            }
            File files = new File(imagePath);
            //上传头像，成功后显示到图上

            showCenterDialog();
            // Uploads the saved file through the Ali model. On success it shows the local bitmap
            // at once and keeps the first returned image URL, which reaches the server only with
            // the next save.
            ModelFactory.getAliModel().imageUp(imagePath, new Callback<UpLoadImgsBean>() {
                @Override
                public void onResponse(Call<UpLoadImgsBean> call, Response<UpLoadImgsBean> response) {
                    cancelCenterDialog();
                    // A non-200 response is only logged, with no toast, and the avatar and imgUrl
                    // stay as they were.
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            ivChangeHeadimg.setImageBitmap(photo);
                            imgUrl = response.body().getMsg().get(0).getImageURL();
                            Log.e("ChangeInfoActivity", "response.body().getPath(): " + response.body().getMsg().get(0).getImageURL());
                            Toast.makeText(mContext, "头像上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.e("ChangeInfoActivity", "response.code():" + response.errorBody().toString() + ":" + response.message()
                                + response.toString());
                    }

                }

                @Override
                public void onFailure(Call<UpLoadImgsBean> call, Throwable t) {
                    Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show();
                    cancelCenterDialog();
                }
            });
        }
    }


    /**
     * On selection it writes "province  city  area", joined by two spaces. For indices (1, 0, 2)
     * it reads options1Items.get(1), options2Items.get(1).get(0) and
     * options3Items.get(1).get(0).get(2); a city with no areas ends in an empty third part.
     */
    private void initOptionPicker() {//条件选择器初始化，加载数据
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String city = options1Items.get(0).getPickerViewText();
                tvConfigAdress.setText(options1Items.get(options1).getPickerViewText() +"  "+ options2Items.get(options1).get(options2) + "  " +
                        options3Items.get(options1).get(options2).get(options3));

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // The first wheel uses optionsItems (the names) while the listener reads options1Items;
        // both come from the same parse in the same order, so their indices match.
        pvOptions.setPicker(optionsItems, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Reads province.json from assets and turns it into the three parallel picker lists;
     * options2Items and options3Items are appended to and never cleared, so this runs once from
     * initData.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        options1Items = jsonBean;

        ArrayList<String> ProvinceList = new ArrayList<>();//省份名称列表（第一级）

        // One pass per province adds exactly one entry to each level, which keeps index i the same
        // across all three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ProvinceList.add(jsonBean.get(i).getName());
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，保持三个选项长度一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加省份数据
             */
            optionsItems = ProvinceList;

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


    }

    /**
     * Parses each array element into a JsonBean on its own; any exception stops the loop and
     * returns what was parsed so far, which is an empty list if the text is not a JSON array.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The camera result for IMAGE_FILE_NAME is read from a fixed path and sent to the
                // system crop, using the same URI choice as the other branches.
                case REQUEST_IMAGE_CAPTURE:
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_FILE_NAME);
                    Uri photoUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(ChangeInfoActivity.this, "com.dratatix.teachapp.fileprovider", imgFile);
                    } else {
                        photoUri = Uri.fromFile(imgFile);
                    }
                    startSmallPhotoZoom(photoUri);
                    break;
                case REQUEST_IMAGE_GET:
                    try {
                        /**
                         * 因为图片很大,想要直接显示在手机屏幕上很不现实,因此需要压缩
                         */
                        Uri fileuri = data.getData();

                        Tiny tiny = Tiny.getInstance();
                        Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
                        tiny.source(fileuri).asFile().withOptions(fileCompressOptions).compress(new FileWithBitmapCallback() {
                            @Override
                            public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                                //return the compressed file path
                                if (!isSuccess) {
                                    // If compression fails, nothing is shown and no upload starts.
                                    return;
                                }
                                saveImageToServer(bitmap,outfile);
                            }
                        });
                      } catch (Exception e) {
                    }
                    break;
                case REQUEST_SMALL_IMAGE_CUTTING://裁剪
                    // A null result intent from the system crop is skipped.
                    if (data != null) {
                        setPicToView(data);
                    }
                break;
                case Crop.REQUEST_CROP://修改头像
                    // The Crop library wrote to OUTPUT_NAME; its URI is rebuilt here and turned
                    // back into a file path inside upPicImg.
                    File imgFiles = new File(Environment.getExternalStorageDirectory() + "/" + OUTPUT_NAME);
                    Uri photoUris;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUris = FileProvider.getUriForFile(ChangeInfoActivity.this, "com.dratatix.teachapp.fileprovider", imgFiles);
                    } else {
                        photoUris = Uri.fromFile(imgFiles);
                    }
                    try {
                        upPicImg(photoUris);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("ChangeInfoActivity", photoUris.getPath());
                    break;
                // Request code 1 comes from takePhoto, whose camera output is the file at
                // readpic's path; if storage is unmounted the result is dropped.
                case 1://拍照后的图片
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        return;
                    } else {
                        upHeadImg();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Uploads the compressed gallery image. On success it shows the bitmap through Glide and keeps
     * the returned path as imgUrl for the next save.
     */
    private void saveImageToServer(Bitmap bitmap,String outfile) {
        final File file = new File(outfile);
        showCenterDialog();
        ModelFactory.getsSourceUpModel().imageUp(outfile, new Callback<UploadImgBean>() {
            @Override
            public void onResponse(Call<UploadImgBean> call, Response<UploadImgBean> response) {
                cancelCenterDialog();
                Log.e("upload=", outfile);
                // As in setPicToView, a non-200 response is only logged and gives no toast.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        Glide.with(mContext)
                                .load(bitmap)
                                .into(ivChangeHeadimg);
                        imgUrl = response.body().getPath();
                        Log.e("ChangeInfoActivity", "response.body().getPath(): " + response.body().getPath());
                        Toast.makeText(mContext, "头像上传成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("ChangeInfoActivity", "response.code():" + response.errorBody().toString() + ":" + response.message()
                            + response.toString());
                }

            }

            @Override
            public void onFailure(Call<UploadImgBean> call, Throwable t) {
                Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show();
                Log.e("ChangeInfoActivity", t.getMessage());
                cancelCenterDialog();
            }
        });
    }

    /**
     * Resolves the crop output URI back to a local path, because Tiny is given a file path here,
     * and then compresses that file.
     */
    private void upPicImg(Uri photoUri) throws IOException {
        File filess = toFile(photoUri);
        Tiny tiny = Tiny.getInstance();
        Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
        tiny.source(filess.getPath()).asFile().withOptions(fileCompressOptions).compress(new FileWithBitmapCallback() {
            @Override
            public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                //return the compressed file path
                if (!isSuccess) {
                    return;
                }
                final File file = new File(outfile);

            }
        });
    }

    /**
     * Turns a URI back into a File. For example, a path "/external_path/head.jpg" becomes the
     * external storage root followed by "/head.jpg". A path without that prefix, as from
     * Uri.fromFile, is already a file path and passes through unchanged; a URI with no path gives
     * null.
     */
    public static File toFile(Uri uri) {
        String filePath = uri.getPath();
        if (filePath == null) {
            return null;
        }

        if (filePath.startsWith("/external_path")) {
            filePath = filePath.replace("/external_path", Environment.getExternalStorageDirectory().getPath());
        }

        return new File(filePath);
    }


    /**
     * Compresses the camera output at readpic's path, then uploads it the same way as
     * saveImageToServer, setting imgUrl and the avatar on success.
     */
    private void upHeadImg() {
        Tiny tiny = Tiny.getInstance();
        Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
        tiny.source(readpic()).asFile().withOptions(fileCompressOptions).compress(new FileWithBitmapCallback() {
            @Override
            public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                if (!isSuccess) {
                    return;
                }
                final File file = new File(outfile);
                showCenterDialog();
                ModelFactory.getsSourceUpModel().imageUp(outfile, new Callback<UploadImgBean>() {
                    @Override
                    public void onResponse(Call<UploadImgBean> call, Response<UploadImgBean> response) {
                        cancelCenterDialog();
                        if (response.code() == 200) {
                            if (response.isSuccessful()) {
                                Glide.with(mContext)
                                        .load(bitmap)
                                        .into(ivChangeHeadimg);
                                imgUrl = response.body().getPath();
                                Log.e("ChangeInfoActivity", "response.body().getPath(): " + response.body().getPath());
                                Toast.makeText(mContext, "头像上传成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.e("ChangeInfoActivity", "response.code():" + response.errorBody().toString() + ":" + response.message()
                                    + response.toString());
                        }

                    }

                    @Override
                    public void onFailure(Call<UploadImgBean> call, Throwable t) {
                        Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show();
                        cancelCenterDialog();
                    }
                });
            }
        });
    }


    /**
     * Must match the folder and file name that takePhoto passes to createFileIfNeed, or the upload
     * would read a different file from the one the camera wrote.
     */
    private String readpic() {
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic/UserIcon.png";
        Log.e("MainActivity", dirPath);
        return dirPath;
    }

    /**
     * Launches the gallery picker; its result comes back under REQUEST_IMAGE_GET.
     */
    private void choosePhoto() {//选择图片
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_IMAGE_GET);
    }

    /**
     * Opens the camera with an output file in public Pictures/nbinpic, using a file URI up to
     * Android M and a FileProvider URI after it; the result returns under request code 1.
     */
    private void takePhoto() throws IOException {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File imgFile = createFileIfNeed("UserIcon.png");
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // 低于7.0  调用系统相机的方式与之前一致
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
        } else { // 高于7.0
            Uri contentUri = FileProvider.getUriForFile(this, "com.dratatix.teachapp.fileprovider", imgFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        }
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//质量可以是[0,1]
        startActivityForResult(intent, 1);
    }

    /**
     * Creates the folder and an empty file in advance so a URI can be built for it; an existing
     * file is reused and overwritten by the camera. The mkdirs result is not checked, so a missing
     * folder makes createNewFile throw to the caller.
     */
    private File createFileIfNeed(String filename) throws IOException {
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic";
        File dir = new File(dirPath);
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dirPath, filename);
        if (!file.exists())
            file.createNewFile();
        return file;
    }
}
