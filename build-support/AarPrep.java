import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * JDK-only build step, run by exec-maven-plugin as a single-file program: java AarPrep.java key=value ...
 * Maven resolves the AAR closure and lists it (dependency:build-classpath, includeTypes=aar) in mainAars/testAars.
 *  classes=DIR      unzip every main AAR's classes.jar + libs/*.jar into DIR (android-deps module: its target/classes)
 *  testAars/testClasses  same for test-only AARs (androidx.test:monitor ...) into the app's target/test-classes
 *  manifest=...     (app module) extract res/, R.txt, AndroidManifest.xml, assets/ per AAR, patch the aapt2-only
 *                   idioms aapt 1 rejects, run aapt 1 (app res first, then AARs in Maven order, --auto-add-overlay),
 *                   R.java for the app + every AAR package with a non-empty R.txt (--extra-packages),
 *                   target/resources.ap_, and com/android/tools/test_config.properties for Robolectric.
 *  sources=DIR notCompiled=FILE sourcesOut=DIR   copy the source tree less the files listed (one path a line,
 *                   relative to DIR; '#' starts a comment) into sourcesOut, which the build compiles.
 */
public class AarPrep {
    static final Pattern PKG = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] a) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (String s : a) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
        Path target = Paths.get(o.get("target"));
        Path work = target.resolve("aars");
        // classes=DIR: unzip classes.jar + libs/*.jar of every main AAR into DIR (null: skip)
        Path classes = o.containsKey("classes") ? Paths.get(o.get("classes")) : null;
        List<Path> aars = list(o.get("mainAars"));
        for (Path aar : aars) explode(aar, work.resolve(name(aar)), classes, o.containsKey("manifest"));
        if (o.containsKey("testAars"))
            for (Path aar : list(o.get("testAars"))) explode(aar, null, Paths.get(o.get("testClasses")), false);
        if (o.containsKey("sources")) sources(Paths.get(o.get("sources")), Paths.get(o.get("notCompiled")), Paths.get(o.get("sourcesOut")));
        if (o.containsKey("manifest")) aapt(o, target, work, aars);
    }

    /** The first commit's files that do not compile yet stay out of the build until they do. */
    static void sources(Path from, Path list, Path to) throws IOException {
        Set<String> out = new HashSet<>();
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) { l = l.replaceAll("#.*", "").trim(); if (!l.isEmpty()) out.add(l); }
        if (Files.exists(to)) try (var s = Files.walk(to)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        int n = 0;
        try (var s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = from.relativize(f).toString().replace('\\', '/');
                if (out.contains(rel)) continue;
                Path t = to.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
                n++;
            }
        }
        System.out.println("[aar-prep] sources: " + n + " files compiled, " + out.size() + " listed as not compiled yet");
    }

    /** aapt 1: app res + every AAR res (first -S wins), R.java for app + library packages, resources.ap_. */
    static void aapt(Map<String, String> o, Path target, Path work, List<Path> aars) throws Exception {
        Path assets = target.resolve("merged-assets");
        Files.createDirectories(assets);
        copyTree(Paths.get(o.get("appAssets")), assets);
        List<String> resArgs = new ArrayList<>();
        Set<String> pkgs = new TreeSet<>();
        for (Path aar : aars) {
            Path dir = work.resolve(name(aar));
            copyTree(dir.resolve("assets"), assets);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) { resArgs.add("-S"); resArgs.add(res.toString()); }
            Path rtxt = dir.resolve("R.txt"), man = dir.resolve("AndroidManifest.xml");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(man)) {
                Matcher m = PKG.matcher(Files.readString(man));
                if (m.find()) pkgs.add(m.group(1));
            }
        }
        String appPkg = o.get("package");
        pkgs.remove(appPkg);
        Path rGen = Paths.get(o.get("rGen"));
        Path apk = target.resolve("resources.ap_");
        Files.createDirectories(rGen);
        List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", o.get("manifest"), "-I", o.get("framework"), "-S", o.get("appRes")));
        cmd.addAll(resArgs);
        cmd.addAll(List.of("-A", assets.toString(), "-J", rGen.toString(), "-F", apk.toString()));
        if (!pkgs.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed, command in " + target.resolve("aapt-command.txt"));

        Path cfg = Paths.get(o.get("testClasses")).resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + esc(Paths.get(o.get("manifest")).toAbsolutePath())
                + "\nandroid_resource_apk=" + esc(apk.toAbsolutePath())
                + "\nandroid_merged_assets=" + esc(assets.toAbsolutePath())
                + "\nandroid_custom_package=" + appPkg + "\n");
        System.out.println("[aar-prep] aapt: " + resArgs.size() / 2 + " AAR res dirs, R for " + appPkg + " + " + pkgs.size() + " library packages");
    }

    /** local-repo path .../group/last/artifact/version/artifact-version.aar -> "last-artifact-version" */
    static String name(Path aar) {
        Path g = aar.getParent().getParent().getParent();
        return (g == null || g.getFileName() == null ? "" : g.getFileName() + "-") + aar.getFileName().toString().replaceAll("\\.aar$", "");
    }

    static String esc(Path p) { return p.toString().replace("\\", "\\\\"); }

    static List<Path> list(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (file == null || !Files.exists(Paths.get(file))) return out;
        for (String s : Files.readString(Paths.get(file)).trim().split(File.pathSeparator))
            if (s.endsWith(".aar")) out.add(Paths.get(s));
        return out;
    }

    /** classes.jar and libs/*.jar are unzipped into classesDir; everything else is kept under dir. */
    static void explode(Path aar, Path dir, Path classesDir, boolean resources) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    if (classesDir == null) continue;
                    try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { unzip(in, classesDir); }
                } else if (resources && (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    Path t = safe(dir, n);
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                    if (n.matches("res/values[^/]*/[^/]+\\.xml")) aapt1Compat(t);
                    else if (n.matches("res/[^/]+/[^/]+\\.xml")) aapt1IdRefs(t);
                }
            }
        }
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern FW_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    /** AARs are built for aapt2; rewrite the two aapt2-only idioms that aapt 1 rejects. */
    static void aapt1Compat(Path f) throws IOException {
        String s = Files.readString(f), o = s;
        // <id name="x"/>  ->  <item type="id" name="x"/>   (aapt1: "Found tag id where item is expected")
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // <attr format="float" name="android:alpha"/> in a declare-styleable -> drop format
        // (aapt1: "Attribute "android:alpha" has already been defined")
        s = FW_ATTR.matcher(s).replaceAll(m -> Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
        if (!s.equals(o)) Files.writeString(f, s);
    }

    /** aapt2 allows forward references (@id/x before @+id/x); aapt 1 does not ("No resource found ... '@id/x'"). */
    static void aapt1IdRefs(Path f) throws IOException {
        String s = Files.readString(f);
        if (s.contains("\"@id/")) Files.writeString(f, s.replace("\"@id/", "\"@+id/"));
    }

    static void unzip(ZipInputStream in, Path dest) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equals("module-info.class") || e.getName().startsWith("META-INF/versions/")) continue;
            Path t = safe(dest, e.getName());
            Files.createDirectories(t.getParent());
            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static Path safe(Path root, String name) {
        Path t = root.resolve(name).normalize();
        if (!t.startsWith(root.normalize())) throw new IllegalArgumentException("bad zip entry " + name);
        return t;
    }

    /** Copies files that do not exist yet (first writer wins: app assets, then AARs in Maven order). */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (var s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.exists(t)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
            }
        }
    }
}
