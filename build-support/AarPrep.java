/*
 * AarPrep: turns the AAR dependencies that maven-dependency-plugin copied into plain
 * class directories plus an aapt-linked resource APK, so that a plain Maven build
 * (kotlin-maven-plugin + maven-compiler-plugin) and Robolectric can use them.
 *
 * Run as a JDK single-file program:  java AarPrep.java --key value ...
 *
 *  --aars DIR          .aar files of the compile/runtime class path
 *  --test-aars DIR     .aar files that only tests need (optional)
 *  --classes DIR       where the AARs' classes.jar / libs/*.jar are expanded (target/classes)
 *  --test-classes DIR  same for the test-only AARs (target/test-classes)
 *  --work DIR          scratch folder (unpacked res, fixed res, stamp)
 *  --manifest FILE     app AndroidManifest.xml (if missing, a minimal one is written for --package)
 *  --res DIR           app res folder (optional)
 *  --assets DIR        app assets folder (optional)
 *  --package NAME      app package (used when the manifest is missing)
 *  --r-package NAME    package of the app's R class, when it differs from the manifest's
 *  --framework FILE    framework resources to link against (framework-res.apk, or an android-all jar)
 *  --max-api N         highest API level the framework knows: -vNN folders above it are dropped
 *  --aapt EXE          aapt (v1) executable, default "aapt"
 *  --r-out DIR         generated R.java (app R + one small R per library package)
 *  --apk FILE          linked resources (resources.ap_) for Robolectric
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as a single command-line step. main fills the option map o first, and the helpers read it
 * through p, so nothing may call p before the arguments are parsed.
 */
public class AarPrep {
    static Map<String, String> o = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are read in pairs. With an odd count the last one is ignored, and a repeated
        // option keeps its later value: --aapt a --aapt b leaves b.
        for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path aars = p("aars"), testAars = p("test-aars"), classes = p("classes"), testClasses = p("test-classes");
        Path work = p("work"), manifest = p("manifest"), res = p("res"), framework = p("framework");
        Path rOut = p("r-out"), apk = p("apk");
        // Without --max-api the limit is 29, so a folder such as values-v31 is dropped in step 2
        // and the lStar removal applies.
        int maxApi = Integer.parseInt(o.getOrDefault("max-api", "29"));
        String aapt = o.getOrDefault("aapt", "aapt");

        List<Path> mainAars = list(aars, ".aar");
        List<Path> testOnly = new ArrayList<>();
        Set<String> mainNames = mainAars.stream().map(x -> x.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR whose file name matches a main AAR is skipped, so its classes land only in
        // --classes and never also in --test-classes.
        for (Path t : list(testAars, ".aar")) if (!mainNames.contains(t.getFileName().toString())) testOnly.add(t);

        // up-to-date check
        StringBuilder fp = new StringBuilder(String.join("|", args)).append('\n');
        // The fingerprint holds the whole argument list, each AAR's path and byte size, and each
        // app res, asset and manifest file's modification time. Any difference forces a full
        // rerun.
        for (Path x : mainAars) fp.append(x).append(Files.size(x)).append('\n');
        for (Path x : testOnly) fp.append(x).append(Files.size(x)).append('\n');
        for (Path x : files(res)) fp.append(x).append(Files.getLastModifiedTime(x)).append('\n');
        for (Path x : files(p("assets"))) fp.append(x).append(Files.getLastModifiedTime(x)).append('\n');
        if (manifest != null && Files.exists(manifest)) fp.append(Files.getLastModifiedTime(manifest));
        Path stamp = work.resolve("stamp.txt");
        Path marker = classes.resolve("META-INF/aarprep.marker");   // gone after a clean of target/classes
        // Skipping needs a matching stamp and outputs that still exist: the marker for the
        // expanded classes, and the APK only when --framework asks for linking.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fp.toString()) && Files.exists(marker)
                && (framework == null || Files.exists(apk))) {
            System.out.println("[AarPrep] up to date");
            return;
        }
        // The whole work folder, stamp included, is rebuilt. A run that fails midway therefore
        // leaves no stamp and is repeated in full, and step 2, which edits the unpacked res in
        // place, always starts from fresh copies.
        deleteTree(work);
        Files.createDirectories(work);

        // 1. expand classes, unpack res/manifest/R.txt per AAR
        List<Path> libDirs = new ArrayList<>();
        // Only main AARs feed the resource link and the R classes. The test-only AARs' res and
        // R.txt are unpacked under test-libs but never read again.
        for (Path a : mainAars) libDirs.add(unpackAar(a, work.resolve("libs"), classes));
        for (Path a : testOnly) unpackAar(a, work.resolve("test-libs"), testClasses);
        Files.createDirectories(marker.getParent());
        Files.writeString(marker, "AAR classes expanded by build-support/AarPrep.java\n");
        System.out.println("[AarPrep] expanded " + mainAars.size() + " AARs into " + classes + ", " + testOnly.size() + " test-only AARs into " + testClasses);
        // Without --framework nothing is linked and no R is generated. The stamp is still written,
        // so an identical next run is skipped.
        if (framework == null) { Files.writeString(stamp, fp.toString()); return; }

        // 2. make the AAR resources (written by aapt2-era tools) acceptable to aapt v1
        Map<String, String> macros = new HashMap<>();
        // Captures a macro's name and its body, which may span lines. The lazy .*? stops at the
        // first closing tag, so two macros in one file stay apart.
        Pattern macroP = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        List<Path> resDirs = new ArrayList<>();
        // Libraries whose res folder is missing or holds no files are left out of the link.
        for (Path d : libDirs) if (Files.isDirectory(d.resolve("res")) && !files(d.resolve("res")).isEmpty()) resDirs.add(d.resolve("res"));
        for (Path r : resDirs) {
            try (DirectoryStream<Path> qs = Files.newDirectoryStream(r)) {
                for (Path q : qs) {
                    // A -vNN suffix above maxApi removes the whole folder. With maxApi 29,
                    // drawable-v31 is deleted and values-v28 is kept; a folder with no -v suffix
                    // always stays.
                    Matcher m = Pattern.compile("-v(\\d+)$").matcher(q.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) > maxApi) { deleteTree(q); System.out.println("[AarPrep] dropped " + work.relativize(q)); }
                }
            }
            // Macros are gathered after the folder drop, from all libraries into one map. For a
            // name defined twice, the library that comes later in sorted order wins.
            for (Path f : files(r)) if (isValues(f)) { Matcher m = macroP.matcher(read(f)); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
        }
        // Every @+id/ name in the app's and the libraries' XML is collected, sorted and
        // deduplicated. Each is then written once as an id item in a values file of its own.
        Set<String> ids = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        List<Path> allRes = new ArrayList<>();
        if (res != null && Files.isDirectory(res)) allRes.add(res);
        allRes.addAll(resDirs);
        for (Path r : allRes) for (Path f : files(r)) if (f.toString().endsWith(".xml")) {
            String t = read(f), n = t;
            Matcher m = plusId.matcher(t); while (m.find()) ids.add(m.group(1));
            // r == res compares references, which is true only for the very Path placed at the
            // head of allRes. The app's files still contribute their ids above.
            if (r == res) continue;                      // never rewrite the app's own files
            // Nested macros resolve over several passes: if A expands to @macro/B, the second pass
            // replaces B. An unknown name is put back as written, so such a file stops after ten
            // passes.
            for (int i = 0; i < 10 && n.contains("@macro/"); i++) {
                Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(n);
                StringBuilder sb = new StringBuilder();
                while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group(0))));
                mm.appendTail(sb); n = sb.toString();
            }
            // These rewrites touch only files in a values* folder, where resource declarations
            // live.
            if (isValues(f)) {
                n = macroP.matcher(n).replaceAll("");
                // An id declaration, whether an empty element or one with an empty body, becomes
                // an item of type id with the same name.
                n = n.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                n = n.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A framework attribute that is redeclared with a format is reduced to a bare
                // reference. The two patterns cover format written before name and after it.
                n = n.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                n = n.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                // A dimen whose text ends in %, such as 50%, becomes an item of type dimen with
                // the same name and text. All other dimens are left alone.
                n = n.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                // References to android:lStar, and the whitespace before them, are removed only
                // when the framework level is below 31.
                if (maxApi < 31) n = n.replaceAll("\\s*<attr\\s+name=\"android:lStar\"\\s*/>", "");
            }
            // A file that no rule changed is not written back.
            if (!n.equals(t)) Files.writeString(f, n);
        }
        Path idsRes = work.resolve("ids/res/values");
        Files.createDirectories(idsRes);
        StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String i : ids) idx.append("  <item type=\"id\" name=\"").append(i).append("\"/>\n");
        Files.writeString(idsRes.resolve("ids.xml"), idx.append("</resources>\n").toString());

        // 3. manifest
        String appPkg;
        // With a manifest, --r-package overrides the package read from it. Without one, --package
        // names both the written manifest and the R package.
        if (manifest != null && Files.exists(manifest)) appPkg = o.getOrDefault("r-package", pkgOf(manifest));
        else {
            appPkg = o.get("package");
            manifest = work.resolve("AndroidManifest.xml");
            Files.writeString(manifest, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + appPkg + "\">\n  <application/>\n</manifest>\n");
        }

        // 4. aapt
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // toAbsolutePath gives a bare file name such as resources.ap_ a parent folder, where
        // getParent alone would return null.
        Files.createDirectories(apk.toAbsolutePath().getParent());
        // -m writes R.java into package folders under -J, and --custom-package sets that package.
        // --auto-add-overlay lets a later -S folder add resources the earlier ones lack. Among
        // several -S folders aapt prefers the first match, so app res wins over library res.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework.toString(), "-J", rOut.toString(), "-F", apk.toString(),
                "--custom-package", appPkg));
        if (Files.isDirectory(p("assets"))) { cmd.add("-A"); cmd.add(p("assets").toString()); }
        for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // The generated ids folder comes last, giving it the lowest priority.
        cmd.add("-S"); cmd.add(work.resolve("ids/res").toString());
        System.out.println("[AarPrep] aapt package with " + allRes.size() + " res folders against " + framework);
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output, with stderr merged in, is read to the end before waitFor, so aapt cannot
        // stall on a full pipe.
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (pr.waitFor() != 0) { System.out.println(out); throw new RuntimeException("aapt failed (see above); command: " + String.join(" ", cmd)); }

        // 5. app R: nested classes made non-final so that each library's R can extend them;
        //    symbols a library expects but the link dropped get aliases/placeholders
        Path appR = rOut.resolve(appPkg.replace('.', '/')).resolve("R.java");
        // Every nested class loses final, and the pattern below relies on this because it matches
        // only the non-final form.
        String r = read(appR).replace("public static final class ", "public static class ");
        Map<String, Set<String>> have = new HashMap<>();
        // A class body ends at the first newline followed by four spaces and a brace, which is how
        // the generated R closes a nested class. have maps each type to its field names.
        Matcher cm = Pattern.compile("public static class (\\w+) \\{(.*?)\n    \\}", Pattern.DOTALL).matcher(r);
        while (cm.find()) {
            Set<String> s = new HashSet<>();
            // The match also covers int[] fields, so styleable arrays count as present.
            Matcher fm = Pattern.compile("public static final int(?:\\[\\])? (\\w+)").matcher(cm.group(2));
            while (fm.find()) s.add(fm.group(1));
            have.put(cm.group(1), s);
        }
        Map<String, List<String>> add = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (Path d : libDirs) {
            Path rt = d.resolve("R.txt");
            if (!Files.exists(rt)) continue;
            for (String line : Files.readAllLines(rt)) {
                // R.txt lines read type, kind, name, value. For example, int id title 0x7f0a0001
                // gives w = [int, id, title, 0x7f0a0001], and the limit of 4 keeps an int[] value
                // list whole in w[3].
                String[] w = line.trim().split("\\s+", 4);
                if (w.length < 3 || !have.containsKey(w[1]) && !w[1].matches("\\w+")) continue;
                String type = w[1], name = w[2];
                // A symbol already in the app R is skipped. seen stops a symbol listed by two
                // libraries from being stubbed twice.
                if (have.getOrDefault(type, Set.of()).contains(name) || !seen.add(type + "/" + name)) continue;
                String decl;
                // The greedy first group splits at the last _android_. If a library lists
                // MyView_android_textSize and the app R has MyView_textSize, the stub becomes an
                // alias of that field with the same value.
                Matcher am = Pattern.compile("(.+)_android_(.+)").matcher(name);
                if (w[0].equals("int") && type.equals("styleable") && am.matches() && have.getOrDefault("styleable", Set.of()).contains(am.group(1) + "_" + am.group(2)))
                    decl = "public static final int " + name + " = styleable." + am.group(1) + "_" + am.group(2) + ";";
                else if (w[0].equals("int[]")) decl = "public static final int[] " + name + " = {};";
                else decl = "public static final int " + name + " = 0;";
                // TreeMap keeps the kinds sorted. Within a kind, stubs keep the order in which the
                // libraries listed them.
                add.computeIfAbsent(type, k -> new ArrayList<>()).add(decl);
            }
        }
        int added = 0;
        for (Map.Entry<String, List<String>> e : add.entrySet()) {
            String body = "        " + String.join("\n        ", e.getValue()) + "\n";
            added += e.getValue().size();
            // Stubs for a kind already in R go at the top of its body, found by the exact opening
            // text the earlier replace produced. A new kind is appended as a whole class before
            // the file's last brace and added to have, so the library R classes extend it too.
            if (have.containsKey(e.getKey())) r = r.replace("public static class " + e.getKey() + " {\n", "public static class " + e.getKey() + " {\n" + body);
            else { r = r.substring(0, r.lastIndexOf('}')) + "    public static class " + e.getKey() + " {\n" + body + "    }\n}\n"; have.put(e.getKey(), Set.of()); }
        }
        Files.writeString(appR, r);
        System.out.println("[AarPrep] app R " + appPkg + ": " + have.keySet().size() + " types; " + added + " library symbols missing after the link were stubbed" + (added > 0 ? " " + add.values().stream().flatMap(List::stream).map(s -> s.replaceAll("public static final int(\\[\\])? (\\w+).*", "$2")).limit(12).collect(Collectors.toList()) : ""));
        Set<String> pkgs = new TreeSet<>();
        // Library packages come from each main AAR's manifest, with duplicates dropped. Removing
        // appPkg stops a library that shares the app's package from overwriting the app R.
        for (Path d : libDirs) if (Files.exists(d.resolve("AndroidManifest.xml"))) pkgs.add(pkgOf(d.resolve("AndroidManifest.xml")));
        pkgs.remove(appPkg);
        for (String lp : pkgs) {
            StringBuilder sb = new StringBuilder("package " + lp + ";\n\n/** Generated by AarPrep: every type resolves to the app R, as in an app build. */\npublic final class R {\n    private R() {}\n");
            // Each library R type only extends the app R's nested class, so a library's R.id.x
            // compiles to the app's field through inheritance. This is why final was stripped; the
            // private constructors stop instances.
            for (String t : new TreeSet<>(have.keySet())) sb.append("    public static final class ").append(t).append(" extends ").append(appPkg).append(".R.").append(t).append(" { private ").append(t).append("() {} }\n");
            Path f = rOut.resolve(lp.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
        System.out.println("[AarPrep] wrote " + apk + " and R classes for " + appPkg + " + " + pkgs.size() + " library packages");
        // The stamp is written last, so only a run that reaches this line counts as up to date
        // next time.
        Files.writeString(stamp, fp.toString());
    }

    /**
     * An absent option gives null. --work and --classes are used without a null check, and --apk
     * is too whenever --framework is given.
     */
    static Path p(String k) { return o.containsKey(k) ? Paths.get(o.get(k)) : null; }
    /**
     * Matches values, values-v21, values-night and any other folder whose name starts with values.
     */
    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml"); }
    static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }
    static String pkgOf(Path m) throws IOException {
        // Takes the first package attribute in the text. A manifest without one ends the run with
        // an IOException naming the file.
        Matcher x = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(read(m));
        if (!x.find()) throw new IOException("no package in " + m);
        return x.group(1);
    }
    static List<Path> list(Path dir, String ext) throws IOException {
        // A null or missing directory gives an empty list, so optional folders such as --test-aars
        // need no checks where they are used.
        if (dir == null || !Files.isDirectory(dir)) return List.of();
        // Lists direct children only, sorted by path, so AAR order, macro overrides and the
        // fingerprint are the same on every run.
        try (Stream<Path> s = Files.list(dir)) { return s.filter(x -> x.toString().endsWith(ext)).sorted().collect(Collectors.toList()); }
    }
    static List<Path> files(Path dir) throws IOException {
        if (dir == null || !Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }
    static void deleteTree(Path d) throws IOException {
        if (d == null || !Files.exists(d)) return;
        // Reverse path order puts a/b/c before a/b and a, so each directory is already empty when
        // it is deleted.
        try (Stream<Path> s = Files.walk(d)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    /** Support-library names used by AARs built before AndroidX (what Jetifier does for Gradle builds). */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    static byte[] jetify(byte[] bytes) {
        jdk.internal.org.objectweb.asm.ClassReader reader = new jdk.internal.org.objectweb.asm.ClassReader(bytes);
        // With flags 0, frames and stack sizes are carried over from the reader with names
        // remapped rather than recomputed, so no class hierarchy has to be loaded.
        jdk.internal.org.objectweb.asm.ClassWriter writer = new jdk.internal.org.objectweb.asm.ClassWriter(0);
        reader.accept(new jdk.internal.org.objectweb.asm.commons.ClassRemapper(writer, new jdk.internal.org.objectweb.asm.commons.Remapper() {
            @Override public String map(String name) {
                // The first matching prefix wins, so specific entries must stay above general
                // ones. android/support/v4/view/ViewPager$LayoutParams maps to
                // androidx/viewpager/widget/ViewPager$LayoutParams, while
                // android/support/v4/view/ViewCompat maps to androidx/core/view/ViewCompat. A name
                // with no match is returned unchanged.
                for (String[] m : JETIFY) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        }), 0);
        return writer.toByteArray();
    }

    static Path unpackAar(Path aar, Path into, Path classes) throws IOException {
        // Each AAR's res, manifest and R.txt go into a folder named after the file without .aar.
        // All AARs share one classes folder, where a later AAR overwrites an earlier file with the
        // same path.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = into.resolve(name);
        Files.createDirectories(dir);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                    // The inner jar is expanded straight from the zip stream and is never written
                    // to disk.
                    try (ZipInputStream j = new ZipInputStream(z.getInputStream(e))) { expandJar(j, classes); }
                } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path t = dir.resolve(n).normalize();
                    // An entry whose normalised path would leave the library folder, such as
                    // res/../../x, is skipped.
                    if (!t.startsWith(dir)) continue;
                    Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        return dir;
    }

    static void expandJar(ZipInputStream j, Path classes) throws IOException {
        for (ZipEntry e; (e = j.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests, module-info and signature files are skipped, because many jars merge
            // into one folder where each jar's copy would overwrite the others'.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            Path t = classes.resolve(n).normalize();
            if (!t.startsWith(classes.normalize())) continue;
            Files.createDirectories(t.getParent());
            byte[] bytes = j.readAllBytes();
            // Class files keep the names they reference as ASCII text, so an ISO-8859-1 search
            // finds android/support/ without parsing. Only classes that contain it are rewritten.
            if (n.endsWith(".class") && new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) bytes = jetify(bytes);
            Files.write(t, bytes);
        }
    }
}
