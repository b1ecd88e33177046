// Rewrites the old support-library names (android.support.*) in class files to their androidx names, in place,
// as Gradle's jetifier does. Needed for SmartRefresh 2.0.5 (io.github.scwang90), whose classes.jar still names
// android.support.* (e.g. SmartRefreshLayout implements android.support.v4.view.NestedScrollingParent).
// Only the names those classes use are mapped. Usage: java JetifyClasses.java <dir> (JDK 11+, no deps)
import java.io.*;
import java.nio.file.*;
import java.util.stream.*;

public class JetifyClasses {
  static final String[][] MAP = {   // prefix -> replacement, first match wins
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},   // Fragment, FragmentActivity, FragmentManager
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},                     // NestedScrolling*, ScrollingView, ViewCompat
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] args) throws IOException {
    try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
      for (Path p : s.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList()))
        Files.write(p, rewrite(Files.readAllBytes(p)));
    }
  }

  static String fix(String s) {
    if (!s.contains("android/support/")) return s;
    StringBuilder b = new StringBuilder();
    int i = 0;
    for (int j; (j = s.indexOf("android/support/", i)) >= 0; ) {
      b.append(s, i, j);
      i = j;
      for (String[] m : MAP) {
        if (s.startsWith(m[0], j)) { b.append(m[1]); i = j + m[0].length(); break; }
      }
      if (i == j) throw new IllegalStateException("no androidx name for " + s);
    }
    return b.append(s.substring(i)).toString();
  }

  // Only CONSTANT_Utf8 entries change; everything after the constant pool refers to it by index.
  static byte[] rewrite(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt());
    out.writeShort(in.readUnsignedShort());
    out.writeShort(in.readUnsignedShort());
    int n = in.readUnsignedShort();
    out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: out.writeUTF(fix(in.readUTF())); break;
        case 3: case 4: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("unknown constant pool tag " + tag);
      }
    }
    in.transferTo(out);
    return bos.toByteArray();
  }
}
