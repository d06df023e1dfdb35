import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;
import org.cocktail.papaye.server.moteur.ModeleCalcul;

//Principe Générale :  Le code du taux Accident du travail est celui de la structure du contrat.
//                     On calcule une assiette à partir du BSMois et on y applique ce taux.
//Calcul de la cotisaion:
//	 Utilisation de l'abattement du contrat de travail
//   Assiette = BSMois * (1 - abattement) * taux de l'assiette

public class Intermittent_AccidentTravail_Patronale extends ModeleCalcul {

	// variables
	private double tauxAssiette;

	// constantes
	private static String TAUX_ASSIETTE = "ASATRINP";

	//getters
	private double tauxAbattement()
	{
		return contrat().abattement().doubleValue();
	}
	

	/**
	 * Adds the accident-at-work contribution only when the contract's structure declares an
	 * accident risk. The rate code comes from that structure, not from a constant.
	 */
	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);
			if (contrat().structure().risqueAccidentTravail() != null) {
				String tauxPourCode = contrat().structure().tauxAccidentTravail();

				if (tauxPourCode != null) {
					// A zero BSMois skips the calculation, so no contribution is added.
					if (preparation().payeBssmois().doubleValue() != 0) {
						effectuerCalcul(tauxPourCode, TAUX_ASSIETTE, preparation().payeBssmois());
					}
				}
				else {
					// A declared risk without a rate code counts as a configuration error and
					// stops the computation.
					throw new Exception("Dans la classe Artiste_AccidentTravail_Patronale, le code taux Accident du travail pour le contrat " + contrat() +
							" est nul alors que le contrat indique un risque Accident du Travail");
				}
			}

			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}
	
	private void effectuerCalcul(String tauxPourCode,String cAssiette, BigDecimal baseAssiette)throws Exception{
        //cherchons le code de taux
        EOPayeCode code = EOPayeCode.rechercherCode(editingContext(),tauxPourCode);
        if(code == null)
            throw new Exception("Pour la classe Artiste_AccidentTravail_Patronale, le code "+tauxPourCode+ " n'est pas defini");
        //cherchons le paramétre
        PayeParam param = code.parametreValide();
        if(param == null)
            throw new Exception("Pour la classe Artiste_AccidentTravail_Patronale, le parametre associe au "+tauxPourCode+" n'est pas defini");
        //cherchons le taux
        if(param.pparTaux() == null)
            throw new Exception("Pour la classe Artiste_AccidentTravail_Patronale, le taux  a une valeur nulle");
        double taux = param.pparTaux().doubleValue();
        
        // The assiette rate is fetched once per instance and reused on later calls. A stored value
        // of 0 triggers a new lookup each time.
        if (tauxAssiette == 0) {
        	//cherchons le paramètre de l'assiette
            PayeParam paramAssiette = parametrePourCode(cAssiette);
            if (paramAssiette == null)
            	throw new Exception("Pour la classe Artiste_AccidentTravail_Patronale, le taux de l'assiette"
            			            +cAssiette+" n'est pas defini");
            if (paramAssiette.pparTaux() == null)
            	throw new Exception("Pour la classe Artiste_AccidentTravail_Patronale, le taux de l'assiette a"
            			            +" une valeur nulle");
            tauxAssiette = paramAssiette.pparTaux().doubleValue();
        }
        
        if (baseAssiette == null)
        	throw new Exception("Pour la classe Artiste_AccidentTravail_Patronale, la base de l'assiette"
		            +cAssiette+" n'est pas definie");
        
        // The sign is kept, so a negative BSMois yields a refund.
        double base = baseAssiette.doubleValue();
        
        // assiette = base * (1 - abattement) * taux de l'assiette
	    double assiette = base * (1 - tauxAbattement()/100) * (tauxAssiette/100);
	    
        //calcul de la cotisation 
        BigDecimal montant = new BigDecimal(assiette * (taux/ 100)).setScale(2,BigDecimal.ROUND_HALF_DOWN);

        //ajout de la cotisation
        ajouterCotisation(param.code(),montant,new BigDecimal(assiette).setScale(2,BigDecimal.ROUND_HALF_DOWN));
	}
}
