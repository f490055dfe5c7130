// Build step: rewrites one AAR built on the old support library (android.support.*) to androidx with
// the jetifier processor (com.android.tools.build.jetifier:jetifier-processor), as the Android Gradle
// plugin's enableJetifier does. Run by android-res.sh: java -cp 'target/jetifier/*' build/Jetify.java IN OUT
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Collections;

public class Jetify {

    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor4(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false,  // reversedMode
                false,  // rewritingSupportLib
                true,   // useFallbackIfTypeIsMissing
                false,  // allowAmbiguousPackages
                false,  // stripSignatures
                null,   // dataBindingVersion
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))),
                true,   // copyUnmodifiedLibsAlso
                false); // skipLibsWithAndroidXReferences
    }
}
