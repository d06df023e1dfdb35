/*
 * Runs the inherited setup, passes rate code TXMALINP, base-rate code ASMALINP and the monthly
 * BSMois to the inherited effectuerCalcul, then returns resultats(); exceptions are rethrown
 * unchanged.
 */
import com.webobjects.foundation.NSDictionary;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationArtiste;

public class Intermittent_Maladie_Patronale extends CalculCotisationArtiste {

	//	 constantes
    private static String TAUX = "TXMALINP";
    private static String TAUX_ASSIETTE = "ASMALINP";

	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);
            effectuerCalcul(TAUX, TAUX_ASSIETTE, preparation().payeBssmois());

			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}
}
