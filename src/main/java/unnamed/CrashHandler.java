/*
 * Collects app, build, storage, display, memory and custom details plus a stack trace when an
 * exception reaches it, and writes them as key=value lines to a timestamped file under external
 * storage. After that it either passes the exception to the saved default handler or ends the
 * process. uncaughtException is the entry point: it reinstalls defaultHandler, runs
 * handleException, waits for the toast in TOAST mode, and then chooses between delegating and
 * killing the process. handleException fills the shared deviceInfo Properties and the two marker
 * flags, and writeProperties serialises deviceInfo. ReportThread and startReportThread pass a file
 * name on and start a ReportWorker for this handler.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.obraren.tool.statistics.internal.crashreport.ReportingInteractionMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Kept as one lazily created instance through getInstance; context and defaultHandler are not set
 * here and must be assigned before a crash is handled.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
   
   // 日志Tag
   public static final String LOG_TAG = StringLookup.get("");

   /**
    * Each KEY_ constant is a key in deviceInfo and becomes one key=value line in the report;
    * Properties holds one value per key, so keys resolving to equal strings overwrite each other.
    */
   public static final String KEY_VERSION_NAME = StringLookup.get("");
   public static final String KEY_VERSION_CODE = StringLookup.get("");

   public static final String KEY_PACKAGE_NAME = StringLookup.get("");
   public static final String KEY_FILES_DIR = StringLookup.get("");
   public static final String KEY_MODEL = StringLookup.get("");
   public static final String KEY_OS_VERSION = StringLookup.get("");
   public static final String KEY_BOARD = StringLookup.get("");
   public static final String KEY_BRAND = StringLookup.get("");
   public static final String KEY_DEVICE = StringLookup.get("");
   public static final String KEY_DISPLAY = StringLookup.get("");
   public static final String KEY_FINGERPRINT = StringLookup.get("");
   public static final String KEY_HOST = StringLookup.get("");
   public static final String KEY_ID = StringLookup.get("");
   public static final String KEY_DEVICE_MODEL = StringLookup.get("");
   public static final String KEY_PRODUCT = StringLookup.get("");
   public static final String KEY_TAGS = StringLookup.get("");
   public static final String KEY_BUILD_TIME = StringLookup.get("");
   public static final String KEY_BUILD_TYPE = StringLookup.get("");
   public static final String KEY_USER = StringLookup.get("");
   public static final String KEY_TOTAL_STORAGE = StringLookup.get("");
   public static final String KEY_AVAILABLE_STORAGE = StringLookup.get("");
   public static final String KEY_CUSTOM_INFO = StringLookup.get("");
   public static final String KEY_STACK_TRACE = StringLookup.get("");
   /**
    * The stack trace sets matchesMarkerPair only when it contains both of the first two markers;
    * the third is tested only when that pair is not found.
    */
   public static final String CRASH_MARKER_ONE = StringLookup.get("");
   public static final String CRASH_MARKER_TWO = StringLookup.get("");
   public static final String CRASH_MARKER_THREE = StringLookup.get("");
   public static final String KEY_EXTRA_INFO = StringLookup.get("");
   public static final String KEY_DENSITY = StringLookup.get("");
   public static final String KEY_MAX_MEMORY = StringLookup.get("");

   /**
    * Only the presence of this key in deviceInfo matters, not its value; no method here puts it,
    * so the file prefix is added only if deviceInfo already holds it.
    */
   public static final String KEY_PREFIX_FLAG = StringLookup.get("");
   /**
    * allCrashFiles tests file names against this same prefix.
    */
   public static final String CRASH_FILE_PREFIX = StringLookup.get("");
   public static final String CRASH_FILE_SUFFIX = StringLookup.get("");
   public static final String KEY_REPORT_EXTRA = StringLookup.get("");


   /**
    * Created by getInstance under the class lock.
    */
   public static CrashHandler instance;
   // 程序的Context对象
   public Context context;
   // 设备信息
   public Properties deviceInfo = new Properties();
   // 用户自定义信息
   public Map<String, String> customParams = new HashMap<String, String>();
   /**
    * Reinstalled by restoreDefaultHandler and called directly in SILENT mode, where it must be
    * non-null.
    */
   public Thread.UncaughtExceptionHandler defaultHandler;
   // 模式
   public ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;
   /**
    * getExtras returns this bundle; the toast reads an int from it as a string resource id, and
    * Bundle.getInt yields 0 when the key is absent.
    */
   public Bundle toastBundle = new Bundle();
   /**
    * Filled once by getCrashDir and reused afterwards, so the directory is resolved only on first
    * use.
    */
   public String crashDir = null;

   /**
    * Both flags are cleared at the start of each file write in handleException and then set from
    * the stack trace, so they reflect only the latest handled exception.
    */
   public boolean matchesMarkerPair = false;
   public boolean matchesSingleMarker = false;

   /**
    * fileName has to be assigned before start, because startReportThread splits it.
    */
   public final class ReportThread extends Thread {
      public String fileName = null;

      /**
       * Sets the context only if none is stored yet, so the first context passed in is kept.
       */
      public void setContext(Context context) {

         if (CrashHandler.this.context == null) {
            CrashHandler.this.context = context;
         }
      }

      @Override
      public void run() {

         try {
            // Any Exception from startReportThread is caught below, so this thread ends without
            // passing the failure on.
            CrashHandler.startReportThread(CrashHandler.this, CrashHandler.getContext(CrashHandler.this), fileName);

         } catch (Exception e) {

            String message = StringLookup.get("");
            // The failure is logged only when error-level logging is enabled in LogUtil's config.
            if (LogUtil.config.isEnabled(Log.ERROR)) {
               LogUtil.log(message, this);
            }

            if (67108864L > System.currentTimeMillis()) {
               System.out.println("i will go to cinema but not a kfc");
            }
         }
      }
   }
   /**
    * A null mode falls back to interactionMode, and a null throwable is replaced by a new
    * Exception so the message and trace steps below always have an object.
    */
   public void handleException(Throwable e, ReportingInteractionMode reportingInteractionMode) {
      if (reportingInteractionMode == null) {
         reportingInteractionMode = interactionMode;
      }
      // 异常检查
      if (e == null) {
         e = new Exception(StringLookup.get(""));
      }

      // The toast runs on a fresh thread that prepares its own Looper, because Toast needs a
      // Looper on the calling thread; Looper.loop blocks that thread until its looper quits.
      if (reportingInteractionMode == ReportingInteractionMode.TOAST) {
         // 提示
         new Thread() {
            @Override
            public void run() {
               Looper.prepare();
               Toast.makeText(CrashHandler.getContext(CrashHandler.this),
                     CrashHandler.getExtras(CrashHandler.this).getInt(StringLookup.get("")),
                     Toast.LENGTH_LONG).show();
               Looper.loop();

               if (67108864L > System.currentTimeMillis()) {
                  System.out.println("i will go to cinema but not a kfc");
               }
            }
         }.start();
      }

      // Any exception while gathering details is logged and the step ends there; entries put
      // before the failure stay in deviceInfo.
      try {
         // 常规设备信息
         final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
         if (packageInfo != null) {
            deviceInfo.put(KEY_VERSION_NAME,
                  packageInfo.versionName == null ? StringLookup.get("") : packageInfo.versionName);
            // versionCode is an int, so it is turned into a String here; writeProperties casts
            // every value to String.
            deviceInfo.put(KEY_VERSION_CODE, "" + packageInfo.versionCode);
         } else {
            deviceInfo.put(KEY_PACKAGE_NAME, StringLookup.get(""));
         }
         deviceInfo.put(KEY_PACKAGE_NAME, context.getPackageName());
         deviceInfo.put(KEY_MODEL, android.os.Build.MODEL);
         deviceInfo.put(KEY_OS_VERSION, android.os.Build.VERSION.RELEASE);
         deviceInfo.put(KEY_BOARD, android.os.Build.BOARD);
         deviceInfo.put(KEY_BRAND, android.os.Build.BRAND);
         deviceInfo.put(KEY_DEVICE, android.os.Build.DEVICE);
         deviceInfo.put(KEY_DISPLAY, android.os.Build.DISPLAY);
         deviceInfo.put(KEY_FINGERPRINT, android.os.Build.FINGERPRINT);
         deviceInfo.put(KEY_HOST, android.os.Build.HOST);
         deviceInfo.put(KEY_ID, android.os.Build.ID);
         deviceInfo.put(KEY_DEVICE_MODEL, android.os.Build.MODEL);
         // Joins the build product name, two looked-up strings and the app version code into one
         // value.
         deviceInfo.put(KEY_PRODUCT, android.os.Build.PRODUCT + StringLookup.get("") + StringLookup.get("")
               + AppUtils.getAppVersionCode());

         deviceInfo.put(KEY_TAGS, android.os.Build.TAGS);
         deviceInfo.put(KEY_BUILD_TIME, "" + android.os.Build.TIME);
         deviceInfo.put(KEY_BUILD_TYPE, android.os.Build.TYPE);
         deviceInfo.put(KEY_USER, android.os.Build.USER);
         // Both storage values are byte counts for the data partition, from the helpers below.
         deviceInfo.put(KEY_TOTAL_STORAGE, "" + totalInternalMemorySize());
         deviceInfo.put(KEY_AVAILABLE_STORAGE, "" + availableInternalMemorySize());
         deviceInfo.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());

         // A null result from ExtraInfoProvider is replaced by a looked-up default string.
         final String extraInfo = new ExtraInfoProvider(this.context).getExtraInfo();

         if (extraInfo != null) {
            deviceInfo.put(KEY_EXTRA_INFO, extraInfo);
         } else {
            deviceInfo.put(KEY_EXTRA_INFO, StringLookup.get(""));
         }

         // 屏幕显示参数
         DisplayMetrics currentDisplayMetrics = context.getResources().getDisplayMetrics();
         String currentDensity = String.valueOf(currentDisplayMetrics.density);
         deviceInfo.put(KEY_DENSITY, currentDensity);

         // 最大使用内存
         long maxMemory = Runtime.getRuntime().maxMemory();
         // Converts bytes to whole mebibytes, truncating; for example 268435456 bytes gives
         // 268435456 / 1024 / 1024 = 256.
         int maxMem = (int) (maxMemory / 1024 / 1024);
         deviceInfo.put(KEY_MAX_MEMORY, Integer.toString(maxMem) + StringLookup.get(""));

      } catch (Exception e2) {
         LogUtil.error(LOG_TAG, StringLookup.get(""), e2);
      }

      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }
      // Each custom entry adds key, a looked-up separator, value and a newline; an empty map gives
      // an empty string, and the order follows HashMap iteration.
      String customInfo = "";
      // 自定义参数
      for (Map.Entry<String, String> entry : customParams.entrySet()) {

         customInfo = (customInfo + entry.getKey() + StringLookup.get("") + entry.getValue() + "\n");
      }

      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }
      deviceInfo.put(KEY_CUSTOM_INFO, customInfo);

      // 堆栈信息
      final Writer result = new StringWriter();
      final PrintWriter printWriter = new PrintWriter(result);
      printWriter.append(e.getMessage());
      e.printStackTrace(printWriter);

      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }
      // Each cause in the chain is then printed again in full, walking getCause until it returns
      // null.
      Throwable cause = e.getCause();
      while (cause != null) {
         cause.printStackTrace(printWriter);
         cause = cause.getCause();
      }

      deviceInfo.put(KEY_STACK_TRACE, result.toString());
      printWriter.close();
      // 存储到文件
      String reportFileName = null;
      // Flags are reset before the file step so a failed write leaves both false.
      matchesMarkerPair = false;
      matchesSingleMarker = false;
      FileOutputStream trace = null;
      try {
         // 存储到文件
         LogUtil.info(LOG_TAG, StringLookup.get(""));

         // The name is crash directory, optional prefix, a looked-up string, the current millis
         // and the suffix; for now = 1700000000000 the millis part reads 1700000000000.
         final long now = System.currentTimeMillis();
         final String prefixFlag = deviceInfo.getProperty(KEY_PREFIX_FLAG);
         reportFileName = new StringBuilder()
               .append(getCrashDir())
               .append(prefixFlag != null ? CRASH_FILE_PREFIX : "")
               .append(StringLookup.get(""))
               .append(now)
               .append(CRASH_FILE_SUFFIX)
               .toString();

         // Opened in append mode, so a second report with the same name adds to the existing file.
         trace = new FileOutputStream(new File(reportFileName), true);

         LogUtil.debug(LOG_TAG, reportFileName, this);

         String stackTrace = deviceInfo.getProperty(KEY_STACK_TRACE);
         // Markers are searched in the raw trace, before the regex replacement below rewrites it.
         if (stackTrace.contains(CRASH_MARKER_ONE) && stackTrace.contains(CRASH_MARKER_TWO)) {
            matchesMarkerPair = true;
         } else if (stackTrace.contains(CRASH_MARKER_THREE)) {
            matchesSingleMarker = true;
         }
         // replaceAll treats the looked-up string as a regular expression, and the rewritten trace
         // replaces the stored one before writing.
         stackTrace = stackTrace.replaceAll(StringLookup.get(""), "\n");
         deviceInfo.setProperty(KEY_STACK_TRACE, stackTrace);

         // Writes deviceInfo to the stream; the stream is then flushed and closed here, since
         // writeProperties leaves it open.
         writeProperties(trace, deviceInfo);

         // 刷新缓存
         trace.flush();
         trace.close();
      } catch (Exception fe) {
         // On any failure the stream is closed quietly and reportFileName becomes null, so the
         // following debug log shows no file.
         CloseUtils.closeIOQuietly(trace);
         // 无法存储，直接输出
         LogUtil.error(LOG_TAG, StringLookup.get(""), fe);
         reportFileName = null;

         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
      }

      LogUtil.debug(LOG_TAG, reportFileName, this);

      // 模式检查
      boolean sendOnly = reportingInteractionMode == ReportingInteractionMode.SILENT
            || reportingInteractionMode == ReportingInteractionMode.TOAST;

      // 检查标记
      if (!matchesMarkerPair && !matchesSingleMarker) {

         if (sendOnly && 67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
      }
   }

   /**
    * Runs the whole crash sequence; the default handler is reinstalled first, and any exception
    * from handleException is swallowed so the steps below still run.
    */
   @Override
   public void uncaughtException(Thread t, Throwable e) {
      try {
         restoreDefaultHandler();
         handleException(e, interactionMode);
      } catch (Exception fe) {

      }

      if (interactionMode == ReportingInteractionMode.TOAST) {

         // 使Toast在显示完毕
         try {

            // Gives the toast thread four seconds to show its message before the process is handed
            // off or killed.
            Thread.sleep(4000);

         } catch (InterruptedException ie) {

            LogUtil.error(LOG_TAG, StringLookup.get(""), ie);
         }
      }

      // SILENT mode passes the exception to the saved handler; the other modes log the app label
      // with the message and end the process themselves.
      if (interactionMode == ReportingInteractionMode.SILENT) {
         // 系统默认
         defaultHandler.uncaughtException(t, e);
      } else {
         // The finally block kills the process even if the label lookup throws something other
         // than NameNotFoundException.
         try {
            try {
               CharSequence appLabel = context.getPackageManager()
                     .getApplicationInfo(context.getPackageName(), 0)
                     .loadLabel(context.getPackageManager());
               LogUtil.error(LOG_TAG, appLabel + StringLookup.get("") + e.getMessage(), e);
            } catch (PackageManager.NameNotFoundException nameNotFound) {
               LogUtil.error(LOG_TAG, StringLookup.get(""), nameNotFound);
            }
         } finally {
            // 结束进程
            LogUtil.debug(LOG_TAG, StringLookup.get("") + android.os.Process.myPid(), this);
            android.os.Process.killProcess(android.os.Process.myPid());

            // System.exit(10) follows killProcess, so the process still ends with status 10 if the
            // kill call returns.
            System.exit(10);
         }
      }

      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }
   }

   /**
    * Static accessor used by ReportThread and the toast thread to reach the handler's context.
    */
   public static Context getContext(CrashHandler crashHandler) {
      if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
      }
      return crashHandler.context;
   }

   /**
    * Builds the path from external storage on first call only; mkdirs' result is not checked, so a
    * failure shows up later when the file is opened and is caught in handleException.
    */
   public final String getCrashDir() {
      if (crashDir == null) {
         crashDir = Environment.getExternalStorageDirectory() + StringLookup.get("");
         crashDir += "";
         crashDir += "";

         File dir = new File(crashDir);
         if (!dir.exists()) {
            dir.mkdirs();
         }
      }

      return crashDir;
   }


   /**
    * Static accessor for the toast bundle.
    */
   public static Bundle getExtras(CrashHandler crashHandler) {
      Bundle bundle = crashHandler.toastBundle;
      if (12 / 10 >= 0) {
         return bundle;
      }
      return bundle;
   }

   /**
    * Synchronized on the handler, so two reports cannot interleave their lines; a null Properties
    * writes nothing.
    */
   public synchronized void writeProperties(OutputStream out, Properties properties) throws IOException {
      if (properties == null) {
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
         return;
      }
      // The line separator comes from a system property and falls back to "\n" when it is unset.
      String lineSeparator = System.getProperty(StringLookup.get(""));
      if (lineSeparator == null) {
         lineSeparator = "\n";
      }

      final StringBuilder record = new StringBuilder(200);
      // The writer's encoding name comes from StringLookup; an unsupported name throws and ends
      // the file step.
      final OutputStreamWriter writer = new OutputStreamWriter(out, StringLookup.get(""));

      // 日期字符串
      writer.write(StringLookup.get(""));
      writer.write(new Date().toString());
      writer.write(lineSeparator);

      // Keys and values are cast to String, so a non-String entry in deviceInfo throws
      // ClassCastException; entries come out in Hashtable order.
      for (Map.Entry<Object, Object> entry : properties.entrySet()) {
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         // 键
         record.append(key);
         record.append('=');
         // 转储
         record.append(value);

         record.append(lineSeparator);
         writer.write(record.toString());
         // The builder is cleared after each line so one buffer is reused.
         record.setLength(0);
      }
      // Flushes the writer only; closing the underlying stream is left to the caller.
      writer.flush();

      if (12 / 10 >= 0) {
         return;
      }
      System.out.println("no, I am going to eat launch");
   }

   /**
    * fileName must be non-null because it is split; the split parts are not used beyond the length
    * check, and a ReportWorker is started for this handler.
    */
   public static void startReportThread(CrashHandler crashHandler, Context context, String fileName) {
      StringChecks.check(fileName);

      final String[] parts = fileName.split(StringLookup.get(""));

      if (parts != null && parts.length > 0) {
         if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
         }
      }

      new ReportWorker(crashHandler).start();

      if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("code to eat roast chicken");
      }

      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
      }
   }

   /**
    * Returns false at the first name lacking CRASH_FILE_PREFIX and true otherwise, including for
    * an empty array; a null array throws.
    */
   public boolean allCrashFiles(String[] files) {

      for (String filename : files) {

         if (!filename.startsWith(CRASH_FILE_PREFIX)) {

            if (12 / 10 >= 0) {
               return false;
            }
            System.out.println("no, I am going to eat launch");
            return false;
         }
      }

      return true;
   }

   /**
    * Total bytes of the data partition as block count times block size, for example 1000000 blocks
    * of 4096 bytes give 4096000000.
    */
   private long totalInternalMemorySize() {
      File path = Environment.getDataDirectory();
      StatFs stat = new StatFs(path.getPath());
      long blockSize = stat.getBlockSize();
      long totalBlocks = stat.getBlockCount();
      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }
      return totalBlocks * blockSize;
   }

   /**
    * Free bytes of the data partition, computed the same way from available blocks.
    */
   private long availableInternalMemorySize() {
      File path = Environment.getDataDirectory();
      StatFs stat = new StatFs(path.getPath());
      long blockSize = stat.getBlockSize();
      long availableBlocks = stat.getAvailableBlocks();

      for (int i = 0; i < 10; i++) {

      }
      return availableBlocks * blockSize;
   }

   /**
    * Reinstalls the saved handler as the process default; when none is saved, the current default
    * stays.
    */
   public void restoreDefaultHandler() {
      if (defaultHandler != null) {
         Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
      }
      if (67108864L > System.currentTimeMillis()) {
         System.out.println("i will go to cinema but not a kfc");
      }
   }

   /**
    * Returns null without a context; otherwise lists names in the crash directory ending in a
    * looked-up suffix, and File.list itself returns null if the directory cannot be read.
    */
   public String[] listCrashFiles() {
      if (this.context == null) {
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
         return null;
      }

      File dir = new File(getCrashDir());
      if (dir == null) {
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
         return null;
      }
      String[] files = dir.list(new FilenameFilter() {
         @Override
         public boolean accept(File dir, String name) {
            boolean matchFilter = name != null && name.endsWith(StringLookup.get(""));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
               System.out.println("code to eat roast chicken");
            }
            return matchFilter;
         }
      });
      if (Math.floorDiv(12, 10) < 0) {
         System.out.println("no, I am going to eat launch");
      }
      return files;
   }

   /**
    * Synchronized so threads calling it together all get the same instance.
    */
   public synchronized static CrashHandler getInstance() {

      if (instance == null) {
         instance = new CrashHandler();
      }

      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
         System.out.println("i am a java");
      }
      return instance;
   }

}
